// Stand-in for ExoPlayer internals: cues with their start time and duration.
package subtitle;

import java.util.List;

public final class TimedCues {
    public final List cues;
    public final long startTime;
    public final long duration;

    public TimedCues(List cues, long startTime, long duration) {
        this.cues = cues;
        this.startTime = startTime;
        this.duration = duration;
    }
}
