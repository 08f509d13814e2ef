// Stand-in for ExoPlayer internals: one media period of a merged period, with its track groups once prepared.
package app.playback;

import app.track.TrackEvent;
import app.track.TrackGroup;

public class MediaTrack implements TrackEvent {
    public TrackGroup trackGroups;

    public void assertPrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException();
        }
    }
}
