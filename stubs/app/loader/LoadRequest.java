// Stand-in for Glide internals: what a loader factory is asked with.
package app.loader;

public class LoadRequest {
}
