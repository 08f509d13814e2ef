// Stand-in for ExoPlayer internals: the DVB subtitle decoder.
package dvb;

import java.util.List;

import subtitles.SubtitleDecoder;

public final class DvbDecoder implements SubtitleDecoder {
    public final List<byte[]> initializationData;

    public DvbDecoder(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }
}
