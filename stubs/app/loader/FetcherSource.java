// Stand-in for Glide internals: a factory of loaders.
package app.loader;

public interface FetcherSource {
    Fetcher createFetcher(LoadRequest request);
}
