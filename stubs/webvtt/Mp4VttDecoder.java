package webvtt;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;

/** Stands in for ExoPlayer's MP4 WebVTT decoder (gone from media3): media3's parser behind the decoder interface. */
public final class Mp4VttDecoder extends SimpleSubtitleDecoder {
    private final SubtitleParser parser;

    // kind: the selector the caller passes (9); this decoder has one role.
    public Mp4VttDecoder(int kind) {
        super("Mp4VttDecoder");
        parser = new Mp4WebvttParser();
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
