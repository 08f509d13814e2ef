/*
 * Handles clicks on the three buttons of OptionsDialogFragment according to the action code. Code
 * 0 only closes the dialog. Code 1 and every other code close the dialog and then call the
 * fragment's callback, if one was attached.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class CallbackDialogClickListener implements View.OnClickListener {
    public final int action;
    public final OptionsDialogFragment fragment;

    public CallbackDialogClickListener(OptionsDialogFragment optionsDialogFragment, int action) {
        this.action = action;
        this.fragment = optionsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            // Codes 1 and 2 run the same steps and call the same callback method, so the receiver
            // cannot tell which option button was pressed.
            case 1:
                OptionsDialogFragment optionsDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(optionsDialogFragment, "this$0");
                // The dialog is dismissed before the callback runs, so the callback sees the
                // dialog already closing.
                optionsDialogFragment.dismiss();
                ButtonAdapter buttonAdapter = optionsDialogFragment.callback;
                if (buttonAdapter != null) {
                    buttonAdapter.onButtonClicked();
                }
                return;
            default:
                OptionsDialogFragment optionsDialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(optionsDialogFragment2, "this$0");
                optionsDialogFragment2.dismiss();
                ButtonAdapter buttonAdapter2 = optionsDialogFragment2.callback;
                if (buttonAdapter2 != null) {
                    buttonAdapter2.onButtonClicked();
                }
                return;
        }
    }
}
