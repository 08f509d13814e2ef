package ssa;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.ssa.SsaParser;

/** Stands in for ExoPlayer's SSA decoder (gone from media3): media3's parser behind the decoder interface. */
public final class SsaDecoder extends SimpleSubtitleDecoder {
    private final SubtitleParser parser;

    public SsaDecoder(java.util.List<byte[]> initializationData) {
        super("SsaDecoder");
        parser = new SsaParser(initializationData);
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
