/*
 * Holds one TextEditDialogFragment reference in a final field.
 */
package app.editor.text;

public final class FragmentHolder {

    public final TextEditDialogFragment fragment;

    public FragmentHolder(TextEditDialogFragment fragment) {
        this.fragment = fragment;
    }
}
