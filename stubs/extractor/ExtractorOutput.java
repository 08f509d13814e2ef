// Stand-in for ExoPlayer internals: the output an extractor makes its tracks on.
package extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
