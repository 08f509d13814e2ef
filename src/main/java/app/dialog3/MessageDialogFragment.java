/*
 * Non-cancelable message dialog that shows up to two description texts from its arguments and a
 * single OK button. The OK click goes through DialogButtonClickListener kind 0, which dismisses
 * the dialog and then calls onMessageAcknowledged on the listener found in onAttach. That listener
 * is looked up first on the host context and then on the parent fragment.
 */
package app.dialog3;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.media.BaseVmFragment;
import app.ui.binding.MessageDialogBinding;

public final class MessageDialogFragment extends BaseVmFragment<MessageDialogBinding> {

    public MessageDialogListener listener;

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent; the root is then cast to FrameLayout to build the binding, so a
        // layout with another root type throws ClassCastException.
        View view = getLayoutInflater().inflate(2131558511, null, false);
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int missingId = 2131362109;
        TextView okButton = (TextView) ViewBindings.findChildViewById(view, 2131362109);
        if (okButton != null) {
            missingId = 2131363402;
            TextView firstDescription = (TextView) ViewBindings.findChildViewById(view, 2131363402);
            if (firstDescription != null) {
                missingId = 2131363433;
                TextView secondDescription = (TextView) ViewBindings.findChildViewById(view, 2131363433);
                if (secondDescription != null) {
                    return new MessageDialogBinding((FrameLayout) view, okButton, firstDescription, secondDescription);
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
        // The lookup tries the host context first, then the parent fragment. requireParentFragment
        // throws IllegalStateException when the dialog has no parent fragment; the catch turns
        // that into a printed stack trace and leaves listener null.
        try {
            if (context instanceof MessageDialogListener) {
                this.listener = (MessageDialogListener) context;
            } else {
                Fragment parentFragment = requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
                if (parentFragment instanceof MessageDialogListener) {
                    this.listener = (MessageDialogListener) parentFragment;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog already exists, so back presses and outside
        // touches no longer cancel it and only the OK button closes it.
        setCancelable(false);
    }

    @Override
    public final boolean shouldDismissOnBack() {
        return true;
    }

    @Override
    public final void setupView(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "savedInstanceState");
        // With no arguments, both texts keep what the layout supplies.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("arg_des_first");
            // A missing or empty string is skipped, so the layout's default text stays; for
            // example, arg_des_first set to "" leaves firstDescription unchanged.
            if (string != null && string.length() > 0) {
                ((MessageDialogBinding) getBinding()).firstDescription.setText(string);
            }
            String string2 = arguments.getString("arg_des_second");
            if (string2 != null && string2.length() > 0) {
                ((MessageDialogBinding) getBinding()).secondDescription.setText(string2);
            }
        }
    }

    @Override
    public final void setListeners() {
        ((MessageDialogBinding) getBinding()).okButton.setOnClickListener(
                new DialogButtonClickListener(this, 0));
    }
}
