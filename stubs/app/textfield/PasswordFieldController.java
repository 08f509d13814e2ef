// Stand-in for Material internals: the password-toggle end icon of a text field.
package app.textfield;

import android.widget.EditText;

public class PasswordFieldController {
    public EditText textField;

    /** Refreshes the end icon; this stand-in draws no icon, so there is nothing to refresh. */
    public void refreshState() {
    }
}
