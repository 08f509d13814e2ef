// Stand-in for ExoPlayer internals: what a loading callback is told about (a media period).
package app.track;

public interface TrackEvent {
}
