/*
 * A single-method callback run when the user confirms an action.
 */
package app.dialog2;

public interface ConfirmCallback {
    void onConfirm();
}
