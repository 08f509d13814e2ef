package app.billing;

import subtitles.SubtitleDecoder;

/** The WebVTT subtitle decoder the subtitle factory makes (kind 13). */
public final class TextDecoder implements SubtitleDecoder {
    public final int kind;

    public TextDecoder(int kind) {
        this.kind = kind;
    }
}
