// Stand-in for Firebase internals: a supplier of a value.
package app.result;

public interface ResultHandler {
    Object get();
}
