package events;

/** Posted on the EventBus when the record bit rate setting is saved. */
public final class BitRateChangedEvent {
}
