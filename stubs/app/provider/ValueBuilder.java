// Stand-in for library internals: builds a value on demand.
package app.provider;

public interface ValueBuilder {
    Object build();
}
