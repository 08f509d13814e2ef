package dvb;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.dvb.DvbParser;

/** Stands in for ExoPlayer's DVB decoder (gone from media3): media3's parser behind the decoder interface. */
public final class DvbDecoder extends SimpleSubtitleDecoder {
    private final SubtitleParser parser;

    public DvbDecoder(java.util.List<byte[]> initializationData) {
        super("DvbDecoder");
        parser = new DvbParser(initializationData);
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        return parser.parseToLegacySubtitle(data, 0, length);
    }
}
