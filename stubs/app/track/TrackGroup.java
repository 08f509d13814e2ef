// Stand-in for ExoPlayer internals: an immutable array of track formats.
package app.track;

import app.format.TrackFormat;

public final class TrackGroup {
    public final int length;
    private final TrackFormat[] formats;

    public TrackGroup(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public TrackFormat get(int index) {
        return formats[index];
    }
}
