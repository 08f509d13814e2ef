// Stand-in for ExoPlayer internals: the SubRip subtitle decoder.
package subrip;

import subtitles.SubtitleDecoder;

public final class SubripDecoder implements SubtitleDecoder {
}
