package app.rewarddialog;

/**
 * Single-method callback with an untyped result. Implementers cast o themselves.
 */
public interface ResultCallback {
    void onResult(Object o);
}
