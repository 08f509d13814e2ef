// Stand-in for ExoPlayer internals: the format of a track.
package media;

import java.util.List;

public final class TrackFormat {
    public final String id;
    public final String mimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.mimeType = builder.mimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        // Null stays null here; ExoPlayer's Format stores an empty list.
        this.initializationData = builder.initializationData;
    }
}
