/*
 * A non-cancelable dialog fragment that builds its view binding from a layout given by resource
 * number and requires a single TextView child, which gets the only click handler. When the host
 * activity implements ConfirmDialogListener, it is stored in onAttach. The binding built by
 * createBinding is the one setupListeners later reads back through getBinding.
 */
package app.dialog3;

import com.norderel.addmusictovideo.R;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.media.BaseVmFragment;
import app.dialog3.ConfirmDialogBinding;

public final class ConfirmDialogFragment2 extends BaseVmFragment<ConfirmDialogBinding> {
    public ConfirmDialogListener listener;

    @Override
    public final ViewBinding createBinding() {
        // The view is inflated with no parent, so the root stays unattached. The binding casts it
        // to FrameLayout, so the layout's root must be one.
        View rootView =
                getLayoutInflater().inflate(
                        2131558513, null, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.partial_mime);
        if (textView != null) {
            return new ConfirmDialogBinding((FrameLayout) rootView, textView);
        }
        // A missing child fails fast with the ID's resource name in the message, instead of
        // producing a binding with a null view.
        String strResourceName = rootView.getResources().getResourceName(R.id.partial_mime);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override
    public final void onAttach(
            Context context) {
        super.onAttach(context);
        // The host is optional as a listener; a host that does not implement it is ignored.
        try {
            // A failed cast leaves listener unchanged, so it stays null unless an earlier host set
            // it.
            this.listener = (ConfirmDialogListener) context;
        } catch (Exception unused) {
        }
    }

    @Override
    public final void setupListeners() {
        ((ConfirmDialogBinding) getBinding()).partialMime.setOnClickListener(new DialogButtonClickListener(this, 2));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every start, so cancelling through the framework stays off even if
        // something re-enabled it in between.
        setCancelable(false);
    }

    @Override
    public final boolean shouldDismissOnBack() {
        return true;
    }
}
