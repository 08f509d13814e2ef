// Stand-in for ExoPlayer internals: the output of one extracted track.
package app.compat;

public interface TrackSink {
}
