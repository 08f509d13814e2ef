// Stand-in for ExoPlayer internals: the WebVTT-in-MP4 subtitle decoder.
package webvtt;

import subtitles.SubtitleDecoder;

public final class Mp4VttDecoder implements SubtitleDecoder {
    public final int kind;

    public Mp4VttDecoder(int kind) {
        this.kind = kind;
    }
}
