// Stand-in for Glide internals: which kind of resource a resource loader reads.
package app.loader;

public enum ResourceType {
    DEFAULT
}
