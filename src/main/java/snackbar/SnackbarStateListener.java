package snackbar;

/**
 * The snackbar whose show and dismiss state WeakCallbackHolder keeps a weak reference to.
 */
public interface SnackbarStateListener {
}
