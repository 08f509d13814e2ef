package event;

/** Stands in for Google DataTransport's event: a payload and its priority. */
public final class TransportEvent {
    public final Object payload;
    public final Priority priority;

    public TransportEvent(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
