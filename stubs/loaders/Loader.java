// Stand-in for Glide internals: a model loader.
package loaders;

public interface Loader {
}
