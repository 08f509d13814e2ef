package app.common;

/**
 * Supplies an object on demand. What is returned depends on the implementation.
 */
public interface Provider {
    Object provide();
}
