// Stand-in for Glide internals: the registry that builds a loader for a model and data class.
package loaders;

public interface MultiLoaderFactory {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
