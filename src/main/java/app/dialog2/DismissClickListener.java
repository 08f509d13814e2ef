package app.dialog2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds only dismiss the owner dialog, so the kind value changes nothing.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final RenameFileDialog owner;

    public DismissClickListener(RenameFileDialog owner, int kind) {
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
                DialogFragment dialog = owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
        }
    }
}
