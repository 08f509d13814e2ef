package event;

/** Stands in for Google DataTransport's event priority. */
public enum Priority {
    HIGHEST
}
