/*
 * Receives the bulk-action dialog's confirm click, just before that dialog is dismissed.
 */
package app.dialog3;

public interface ActionListener {
    void onActionSelected();
}
