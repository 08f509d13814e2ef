// Stand-in for library internals: loads a value on demand.
package app.provider;

public interface ValueLoader {
    Object load();
}
