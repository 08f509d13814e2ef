// Stand-in for ExoPlayer internals: a period merged from several tracks, and the callback told when all are prepared.
package app.playback;

import app.track.TrackGroup;

public class PlayerState {
    public interface Callback {
        void onPrepared(PlayerState state);

        void onContinueLoadingRequested(PlayerState state);
    }

    public Callback callback;
    public int pendingPrepareCount;
    public MediaTrack[] tracks = new MediaTrack[0];
    public TrackGroup trackGroups;
}
