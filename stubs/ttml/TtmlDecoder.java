package ttml;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.ttml.TtmlParser;

/** Stands in for ExoPlayer's TTML decoder (gone from media3): media3's parser behind the decoder interface. */
public final class TtmlDecoder extends SimpleSubtitleDecoder {
    private final SubtitleParser parser;

    public TtmlDecoder() {
        super("TtmlDecoder");
        parser = new TtmlParser();
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
