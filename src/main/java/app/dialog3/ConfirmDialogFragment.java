/*
 * Confirmation dialog with a cancel button and a confirm button, each wired to
 * ConfirmClickListener. Its binding is built by hand from the inflated layout. Its listener is the
 * host context, when that context implements ConfirmListener.
 */
package app.dialog3;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.media.BaseVmFragment;
import app.ui.binding.DialogBinding;

public final class ConfirmDialogFragment extends BaseVmFragment<DialogBinding> {

    public ConfirmListener listener;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent, so the returned root is detached and becomes the binding's
        // root FrameLayout.
        View view = getLayoutInflater().inflate(2131558508, null, false);
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int missingId = 2131362107;
        FrameLayout cancelButton = (FrameLayout) ViewBindings.findChildViewById(view, 2131362107);
        if (cancelButton != null) {
            missingId = 2131362149;
            FrameLayout confirmButton = (FrameLayout) ViewBindings.findChildViewById(view, 2131362149);
            if (confirmButton != null) {
                return new DialogBinding((FrameLayout) view, cancelButton, confirmButton);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            // A host that does not implement ConfirmListener makes this cast throw
            // ClassCastException, which is caught and printed. The listener then stays null, and
            // confirm only closes the dialog.
            this.listener = (ConfirmListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean shouldDismissOnBack() {
        return true;
    }

    @Override
    public final void setListeners() {
        ((DialogBinding) getBinding()).cancelButton.setOnClickListener(
                new ConfirmClickListener(this, 0));
        ((DialogBinding) getBinding()).confirmButton.setOnClickListener(
                new ConfirmClickListener(this, 1));
    }
}
