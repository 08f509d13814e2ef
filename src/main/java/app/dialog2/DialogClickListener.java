/*
 * One click listener serves both buttons of a DeleteFileDialog, chosen by kind. Kind 0 only
 * dismisses the dialog; any other value first calls the dialog's confirm callback, if one is set,
 * and then dismisses it.
 */
package app.dialog2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final DeleteFileDialog owner;

    public DialogClickListener(DeleteFileDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DialogFragment dialog = owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            default: {
                DeleteFileDialog dialog = owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ConfirmCallback callback = dialog.listener;
                // With no listener attached, the confirm button still closes the dialog but
                // triggers no action.
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
