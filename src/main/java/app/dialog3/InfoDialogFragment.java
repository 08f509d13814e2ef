/*
 * A dialog fragment with the same shape as the confirm dialog: a numbered layout resource, one
 * required TextView child with a click handler, and an optional InfoDialogListener taken from the
 * host in onAttach. Unlike the confirm dialog, it never calls setCancelable(false), so cancelling
 * stays as the base class leaves it.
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
import app.dialog3.InfoDialogBinding;

public final class InfoDialogFragment extends BaseVmFragment<InfoDialogBinding> {
    public InfoDialogListener listener;

    @Override
    public final ViewBinding createBinding() {
        View rootView =
                getLayoutInflater().inflate(
                        2131558515, null, false);
        // The dialog only works if this child exists. Without it, createBinding throws rather than
        // returning a partial binding.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.partial_mime);
        if (textView != null) {
            return new InfoDialogBinding((FrameLayout) rootView, textView);
        }
        String strResourceName = rootView.getResources().getResourceName(R.id.partial_mime);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override
    public final void onAttach(
            Context context) {
        super.onAttach(context);
        // The host is optional as a listener; a host that does not implement it is ignored.
        try {
            // If the cast throws, listener keeps its earlier value, which is null on a first
            // attach.
            this.listener = (InfoDialogListener) context;
        } catch (Exception unused) {
        }
    }

    @Override
    public final void setupListeners() {
        ((InfoDialogBinding) getBinding()).partialMime.setOnClickListener(new DialogButtonClickListener(this, 3));
    }

    @Override
    public final boolean shouldDismissOnBack() {
        return true;
    }
}
