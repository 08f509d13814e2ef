package app.event;

/** Posted on the EventBus when the app-open ad shown at launch has closed. */
public final class AppOpenAdsCloseEvent {
}
