/*
 * Fragment whose view is one text view in a constraint layout: createBinding inflates the layout
 * by hand and wraps root and child in SingleTextBinding, and setupListeners puts an
 * ActionClickListener on the text view.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ActionClickListener;
import app.media.BaseVmFragment;
import app.ui.binding.SingleTextBinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SimpleBindingFragment extends BaseVmFragment<SingleTextBinding> {
    public final boolean enabled = true;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and without attaching, so no parent layout params are applied
        // here.
        View view = this.getLayoutInflater().inflate(2131558520, null, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362029);
        // A layout lacking the child fails here with its resource name in the message, instead of
        // later at first use.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(2131362029);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SingleTextBinding((ConstraintLayout) view, textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setupListeners() {
        ((SingleTextBinding)this.getBinding()).textView.setOnClickListener(
                new ActionClickListener(this, 5)
        );
    }
}
