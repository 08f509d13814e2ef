package app.events;

/** Posted on EventBus when the image-to-video screen is closed from its confirm dialog. */
public final class FinishActivityEvent {
}
