package events;

/** Posted on the EventBus by RecordService once capture has started. */
public final class RecordStartedEvent {
}
