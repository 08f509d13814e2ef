// Stand-in for ExoPlayer internals: the output of one extracted track, told its format.
package extractor;

import media.TrackFormat;

public interface TrackOutput {
    void format(TrackFormat format);
}
