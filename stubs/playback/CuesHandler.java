// Stand-in for ExoPlayer internals: told the cues of a subtitle event.
package playback;

import subtitle.TimedCues;

public interface CuesHandler {
    void onCues(TimedCues cues);
}
