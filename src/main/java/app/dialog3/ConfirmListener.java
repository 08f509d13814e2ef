/*
 * Receives the confirm click after ConfirmDialogFragment has been dismissed.
 */
package app.dialog3;

public interface ConfirmListener {
    void onConfirmed();
}
