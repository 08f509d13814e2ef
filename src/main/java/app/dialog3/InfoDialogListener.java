/*
 * A host callback with one dismissal hook, stored by InfoDialogFragment.
 */
package app.dialog3;

public interface InfoDialogListener {
    void onDismiss();
}
