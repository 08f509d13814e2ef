// Stand-in for a library dialog that a click closes.
package app.closable;

public interface ClosableDialog {
    void dismiss();
}
