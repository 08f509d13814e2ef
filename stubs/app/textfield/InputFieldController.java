// Stand-in for Material internals: the clear-text end icon of a text field.
package app.textfield;

import android.widget.EditText;

public class InputFieldController {
    public EditText editText;

    /** Refreshes the end icon; this stand-in draws no icon, so there is nothing to refresh. */
    public void refreshState() {
    }
}
