// Stand-in for ExoPlayer internals: a decoder of one subtitle format.
package subtitles;

public interface SubtitleDecoder {
}
