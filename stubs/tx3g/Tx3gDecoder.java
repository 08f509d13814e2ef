package tx3g;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;

/** Stands in for ExoPlayer's Tx3g decoder (gone from media3): media3's parser behind the decoder interface. */
public final class Tx3gDecoder extends SimpleSubtitleDecoder {
    private final SubtitleParser parser;

    public Tx3gDecoder(java.util.List<byte[]> initializationData) {
        super("Tx3gDecoder");
        parser = new Tx3gParser(initializationData);
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
