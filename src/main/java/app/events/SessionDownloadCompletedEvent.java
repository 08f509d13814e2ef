package app.events;

/** Posted on the EventBus when a song download has ended; the online lists refresh their rows. */
public final class SessionDownloadCompletedEvent {
}
