package app.billing;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.pgs.PgsParser;
import androidx.media3.extractor.text.webvtt.WebvttParser;

/** Stands in for ExoPlayer's PGS (kind 12) and WebVTT (kind 13) decoders (gone from media3): media3's parsers behind the decoder interface. */
public final class TextDecoder extends SimpleSubtitleDecoder {
    private final SubtitleParser parser;

    public TextDecoder(int kind) {
        super(kind == 12 ? "PgsDecoder" : "WebvttDecoder");
        parser = kind == 12 ? new PgsParser() : new WebvttParser();
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
