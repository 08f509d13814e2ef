// Stand-in for ExoPlayer internals: the format of one track group entry.
package app.format;

public class TrackFormat {
}
