/*
 * Handles clicks on the two frames of BulkActionDialogFragment and picks its behavior from the
 * action code given at construction. Code 0 only closes the dialog. Any other code first notifies
 * the fragment's listener and then closes the dialog.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final BulkActionDialogFragment fragment;

    public ActionClickListener(BulkActionDialogFragment bulkActionDialogFragment, int action) {
        this.action = action;
        this.fragment = bulkActionDialogFragment;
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
                BulkActionDialogFragment bulkActionDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(bulkActionDialogFragment, "this$0");
                // The listener is set only in onAttach, when the host context implements
                // ActionListener. It may therefore be null, and the dialog then just closes.
                ActionListener actionListener = bulkActionDialogFragment.listener;
                if (actionListener != null) {
                    actionListener.onActionSelected();
                }
                bulkActionDialogFragment.dismiss();
                return;
        }
    }
}
