package events;

/** Posted on the EventBus when a recording is saved; path is the file written. */
public final class RecordFinishedEvent {
    public String path;
}
