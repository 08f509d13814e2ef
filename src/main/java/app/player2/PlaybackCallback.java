/*
 * Playback events that MediaPlayerHolder, InfoListener and CompletionListener report to a single
 * listener.
 */
package app.player2;

public interface PlaybackCallback {
    void onPlaybackEnded();
    void onProgress(int positionMs);
    void onReset();
    void onPaused();
    void onPrepared();
    void onResumed();
}
