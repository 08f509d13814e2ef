// Stand-in for Glide internals: makes a model loader from the registry.
package loaders;

public interface LoaderFactory {
    Loader build(MultiLoaderFactory factory);
}
