// Stand-in for ExoPlayer internals: the TTML subtitle decoder.
package ttml;

import subtitles.SubtitleDecoder;

public final class TtmlDecoder implements SubtitleDecoder {
}
