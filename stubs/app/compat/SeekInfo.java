// Stand-in for ExoPlayer internals: where an extracted stream can be sought to.
package app.compat;

public interface SeekInfo {
}
