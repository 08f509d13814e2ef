// Stand-in for Glide internals: a loader that hands every request back to its factory.
package app.loader;

public final class FallbackLoader implements Fetcher {
    public final FetcherSource source;

    public FallbackLoader(FetcherSource source) {
        this.source = source;
    }
}
