/*
 * Notified after MessageDialogFragment's OK button has dismissed the dialog.
 */
package app.dialog3;

public interface MessageDialogListener {
    void onMessageAcknowledged();
}
