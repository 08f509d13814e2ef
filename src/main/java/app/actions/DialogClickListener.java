package app.actions;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Click on a dialog fragment's button. Kind 2: the ratio warning's OK; the dialog closes. */
public final class DialogClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public DialogClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
