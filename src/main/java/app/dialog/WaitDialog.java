/*
 * Shows a full-width dialog with a text label that cannot be cancelled once started; tapping the
 * label hands this dialog to ActionClickListener.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.actions.ActionClickListener;
import app.media.BaseVmFragment;
import app.ui.binding.FrameTextBinding;

public final class WaitDialog extends BaseVmFragment<FrameTextBinding> {

    @Override
    public final boolean isFullWidth() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        View dialogView = getLayoutInflater().inflate(2131558544, null, false);
        // missingId follows the lookup in progress; the second text view only has to exist and is
        // not kept in the binding.
        int missingId = 2131362109;
        TextView textView = (TextView) ViewBindings.findChildViewById(dialogView, 2131362109);
        if (textView != null) {
            missingId = 2131363402;
            if (((TextView) ViewBindings.findChildViewById(dialogView, 2131363402)) != null) {
                return new FrameTextBinding((FrameLayout) dialogView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set on every start, after the base onStart, rather than once at creation.
        setCancelable(false);
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        // The click listener goes on the label kept in the binding, so tapping it is the way this
        // dialog hands control to ActionClickListener.
        Intrinsics.checkNotNullParameter(view, "savedInstanceState");
        ((FrameTextBinding) getBinding()).labelText.setOnClickListener(new ActionClickListener(this, 4));
    }
}
