// Stand-in for ExoPlayer internals: makes the extractors to try on a stream.
package app.compat;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
