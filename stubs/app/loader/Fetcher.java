// Stand-in for Glide internals: a loader made for one request.
package app.loader;

public interface Fetcher {
}
