/*
 * Options dialog with a close button and two option buttons, wired to CallbackDialogClickListener
 * with codes 0, 1 and 2. Its binding is assembled by hand after checking that eight child views
 * exist. The host context becomes the callback when it implements ButtonAdapter. Both option
 * buttons end in the same callback call after the dialog is dismissed.
 */
package app.dialog3;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.BaseVmFragment;
import app.ui.binding.OptionsDialogBinding;

public final class OptionsDialogFragment extends BaseVmFragment<OptionsDialogBinding> {

    /**
     * Final and set to true here, so shouldDismissOnBack always returns true.
     */
    public final boolean cancelable = true;
    /**
     * Null when the host context does not implement ButtonAdapter; the option buttons then only
     * close the dialog.
     */
    public ButtonAdapter callback;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131558503, null, false);
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int missingId = 2131362068;
        // Some children are checked only for presence and are not kept in the binding; a layout
        // lacking any of them still fails here, reporting that ID.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362068) != null) {
            missingId = 2131362073;
            FrameLayout closeButton = (FrameLayout) ViewBindings.findChildViewById(view, 2131362073);
            if (closeButton != null) {
                missingId = 2131362599;
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362599) != null) {
                    missingId = 2131362616;
                    if ((CardView) ViewBindings.findChildViewById(view, 2131362616) != null) {
                        missingId = 2131362670;
                        LinearLayout firstOptionButton = (LinearLayout) ViewBindings.findChildViewById(view, 2131362670);
                        if (firstOptionButton != null) {
                            missingId = 2131363378;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131363378) != null) {
                                missingId = 2131363461;
                                TextView secondOptionButton = (TextView) ViewBindings.findChildViewById(view, 2131363461);
                                if (secondOptionButton != null) {
                                    missingId = 2131363479;
                                    // The last child is taken as a plain View, so any view type
                                    // passes for it.
                                    View lastView = ViewBindings.findChildViewById(view, 2131363479);
                                    if (lastView != null) {
                                        return new OptionsDialogBinding((FrameLayout) view, closeButton, firstOptionButton, secondOptionButton, lastView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Unlike ConfirmDialogFragment, no cast is attempted for other contexts, so nothing is
        // thrown or printed and callback keeps its earlier value.
        if (context instanceof ButtonAdapter) {
            this.callback = (ButtonAdapter) context;
        }
    }

    @Override
    public final boolean shouldDismissOnBack() {
        return this.cancelable;
    }

    @Override
    public final void setListeners() {
        ((OptionsDialogBinding) getBinding()).closeButton.setOnClickListener(new CallbackDialogClickListener(this, 0));
        ((OptionsDialogBinding) getBinding()).firstOptionButton.setOnClickListener(new CallbackDialogClickListener(this, 1));
        ((OptionsDialogBinding) getBinding()).secondOptionButton.setOnClickListener(new CallbackDialogClickListener(this, 2));
    }
}
