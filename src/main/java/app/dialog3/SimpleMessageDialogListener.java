/*
 * Called on the OK click; the dialog stays open unless the implementation dismisses it.
 */
package app.dialog3;

public interface SimpleMessageDialogListener {
    void onSimpleMessageAcknowledged();
}
