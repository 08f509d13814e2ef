/*
 * Handles the cancel and confirm buttons of ConfirmDialogFragment. Code 0 just closes the dialog;
 * any other code closes it and then tells the fragment's ConfirmListener.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialogFragment fragment;

    public ConfirmClickListener(ConfirmDialogFragment confirmDialogFragment, int action) {
        this.action = action;
        this.fragment = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            default:
                ConfirmDialogFragment confirmDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                // Dismissal comes first and the listener call second. If onAttach could not cast
                // the host to ConfirmListener, the listener is null and only the dismissal
                // happens.
                confirmDialogFragment.dismiss();
                ConfirmListener confirmListener = confirmDialogFragment.listener;
                if (confirmListener != null) {
                    confirmListener.onConfirmed();
                    return;
                }
                return;
        }
    }
}
