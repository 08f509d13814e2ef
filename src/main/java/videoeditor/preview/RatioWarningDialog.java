/*
 * Shows a dialog with one OK button, opened by ActionClickListener for the ratio screen's info
 * button. createDialogBinding inflates the layout and throws, naming the resource, if the button
 * is missing. initListeners then wires the button to a DialogClickListener with code 2.
 * isDismissible answers true to the base class.
 */
package videoeditor.preview;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.actions.DialogClickListener;
import app.media.BaseVmFragment;
import app.ui.binding.LinearPairBinding;

public final class RatioWarningDialog
extends BaseVmFragment<LinearPairBinding> {
    @Override
    public final ViewBinding createDialogBinding() {
        View view = this.getLayoutInflater().inflate(2131558528, null, false);
        LinearLayout btnOk = (LinearLayout) ViewBindings.findChildViewById(view, 2131362094);
        if (btnOk == null) {
            String resourceName = view.getResources().getResourceName(2131362094);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LinearPairBinding((LinearLayout) view, btnOk);
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final void initListeners() {
        this.getDialogBinding().btnOk.setOnClickListener(new DialogClickListener(this, 2));
    }
}
