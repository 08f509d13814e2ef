// Stand-in for ExoPlayer internals: the 3GPP timed text (tx3g) subtitle decoder.
package tx3g;

import java.util.List;

import subtitles.SubtitleDecoder;

public final class Tx3gDecoder implements SubtitleDecoder {
    public final List<byte[]> initializationData;

    public Tx3gDecoder(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }
}
