// Stand-in for ExoPlayer internals: a media extractor.
package app.compat;

public interface Extractor {
}
