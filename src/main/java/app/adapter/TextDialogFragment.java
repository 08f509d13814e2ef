/*
 * Cancelable dialog fragment whose layout holds one required action text view. createBinding
 * builds the binding, and setupListeners attaches an ActionClickListener of kind 3 to that view.
 */
package app.adapter;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ActionClickListener;
import app.media.BaseVmFragment;

import app.ui.binding.DialogTextBinding;

public final class TextDialogFragment extends BaseVmFragment<DialogTextBinding> {

    @Override
    public final boolean isCancelableDialog() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached here; if the action view is missing, the
        // exception names its resource.
        View v = getLayoutInflater().inflate(2131558510, null, false);
        TextView tv = (TextView) ViewBindings.findChildViewById(v, 2131362109);
        if (tv == null) {
            String resourceName = v.getResources().getResourceName(2131362109);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new DialogTextBinding((ConstraintLayout) v, tv);
    }

    @Override
    public final void setupListeners() {
        ((DialogTextBinding) this.getBinding()).tvAction.setOnClickListener(new ActionClickListener(this, 3));
    }
}
