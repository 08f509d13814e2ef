// Stand-in for ExoPlayer internals: keeps a stream's encoded subtitle samples and hands on those from the seek time.
package subtitle;

import java.util.ArrayList;
import java.util.List;

public class SubtitleSampleWriter {
    public final Object encoder = new Object();
    public final List<Sample> samples = new ArrayList<>();
    public final List<Sample> written = new ArrayList<>();
    public long seekTime = -9223372036854775807L;

    public void writeSample(Sample sample) {
        written.add(sample);
    }
}
