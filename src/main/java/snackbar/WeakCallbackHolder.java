/*
 * Holds a SnackbarStateListener through a WeakReference, next to a timeout and an active flag, so
 * the holder alone does not keep the listener alive.
 */
package snackbar;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder {
    public boolean active;
    /**
     * get() returns null once the listener has been collected.
     */
    public final WeakReference callbackRef;
    public int timeout;

    public WeakCallbackHolder(int duration, SnackbarStateListener callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.timeout = duration;
    }
}
