package subrip;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.subrip.SubripParser;

/** Stands in for ExoPlayer's SubRip decoder (gone from media3): media3's parser behind the decoder interface. */
public final class SubripDecoder extends SimpleSubtitleDecoder {
    private final SubtitleParser parser;

    public SubripDecoder() {
        super("SubripDecoder");
        parser = new SubripParser();
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
