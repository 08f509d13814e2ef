package record;

/** The voice record panel as the edit screen starts it. */
public interface AudioRecorder {
    void start();
}
