// Stand-in for ExoPlayer internals: the builder of a track format.
package media;

import java.util.List;

public final class TrackFormatBuilder {
    public String id;
    public String mimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
