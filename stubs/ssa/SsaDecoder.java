// Stand-in for ExoPlayer internals: the SSA/ASS subtitle decoder.
package ssa;

import java.util.List;

import subtitles.SubtitleDecoder;

public final class SsaDecoder implements SubtitleDecoder {
    public final List<byte[]> initializationData;

    public SsaDecoder(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }
}
