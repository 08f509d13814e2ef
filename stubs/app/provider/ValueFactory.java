// Stand-in for library internals: makes a value on demand.
package app.provider;

public interface ValueFactory {
    Object create();
}
