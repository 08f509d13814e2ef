/*
 * Message dialog with a single OK button whose click goes through DialogButtonClickListener kind
 * 1. When a listener was found in onAttach, that click only calls onSimpleMessageAcknowledged and
 * leaves dismissal to the listener. Without a listener, the click dismisses the dialog.
 */
package app.dialog3;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.media.BaseVmFragment;
import app.ui.binding.SimpleMessageDialogBinding;

public final class SimpleMessageDialogFragment extends BaseVmFragment<SimpleMessageDialogBinding> {

    public SimpleMessageDialogListener listener;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131558512, null, false);
        // The OK button is the layout's only required child, so its ID is the only one that can be
        // reported missing.
        TextView okButton = (TextView) ViewBindings.findChildViewById(view, 2131362109);
        if (okButton == null) {
            String resourceName = view.getResources().getResourceName(2131362109);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SimpleMessageDialogBinding((FrameLayout) view, okButton);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Uses the same lookup as MessageDialogFragment, host context then parent fragment. Here,
        // though, any exception, such as the one requireParentFragment throws without a parent
        // fragment, is swallowed silently and listener stays null.
        try {
            if (context instanceof SimpleMessageDialogListener) {
                this.listener = (SimpleMessageDialogListener) context;
            } else {
                Fragment parentFragment = requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
                if (parentFragment instanceof SimpleMessageDialogListener) {
                    this.listener = (SimpleMessageDialogListener) parentFragment;
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean shouldDismissOnBack() {
        return true;
    }

    @Override
    public final void setListeners() {
        ((SimpleMessageDialogBinding) getBinding()).okButton.setOnClickListener(
                new DialogButtonClickListener(this, 1));
    }
}
