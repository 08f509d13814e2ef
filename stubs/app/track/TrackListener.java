// Stand-in for ExoPlayer internals: the callback a loading period asks to continue loading through.
package app.track;

public interface TrackListener {
    void onContinueLoadingRequested(TrackEvent event);
}
