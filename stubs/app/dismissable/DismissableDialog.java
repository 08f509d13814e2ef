// Stand-in for a library dialog that a click dismisses.
package app.dismissable;

public interface DismissableDialog {
    void dismiss();
}
