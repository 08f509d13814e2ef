package events;

/** Posted on the EventBus by RecordService when a recording is paused or resumed. */
public final class RecordToggledEvent {
}
