// Stand-in for ExoPlayer internals: a media format, read for its sample MIME type and initialization data.
package media;

import java.util.List;

public class Format {
    public String sampleMimeType;
    public List<byte[]> initializationData;
}
