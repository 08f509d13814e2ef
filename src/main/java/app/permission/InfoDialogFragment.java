/*
 * Info dialog fragment whose binding is inflated by hand: the layout root must be a FrameLayout
 * with a required TextView child, and clicks on that child are routed to ActionClickListener.
 */
package app.permission;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.actions.ActionClickListener;
import app.media.BaseVmFragment;
import app.ui.binding.DialogInfoBinding;

public final class InfoDialogFragment extends BaseVmFragment<DialogInfoBinding> {

    public final boolean cancelable = true;

    @Override
    public final boolean isCancelable() {
        return this.cancelable;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(2131558509, null, false);
        // A missing child stops inflation with its resource name in the exception message, rather
        // than leaving a null field in the binding.
        TextView actionOk = (TextView) ViewBindings.findChildViewById(view, 2131362094);
        if (actionOk == null) {
            String resourceName = view.getResources().getResourceName(2131362094);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout layout = (FrameLayout) view;
        // The same FrameLayout fills both the root and the last binding field.
        return new DialogInfoBinding(layout, actionOk, layout);
    }

    @Override
    public final void setListeners() {
        ((DialogInfoBinding) this.getBinding()).actionOk.setOnClickListener(new ActionClickListener(this, 16));
    }
}
