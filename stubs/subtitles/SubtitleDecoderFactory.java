// Stand-in for ExoPlayer internals: picks the subtitle decoder of a format.
package subtitles;

import media.Format;

public interface SubtitleDecoderFactory {
    boolean supportsFormat(Format format);

    int getSupportLevel(Format format);

    SubtitleDecoder createDecoder(Format format);
}
