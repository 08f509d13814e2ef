package dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norderel.addmusictovideo.R;

import app.base.BaseBindingDialog;
import app.ui.binding.ErrorDialogBinding;

/** Sheet shown by the image picker when a chosen image is missing or none is chosen. */
public final class ErrorImageSelectDialog extends BaseBindingDialog<ErrorDialogBinding> {
    @Override
    public final ViewBinding createDialogBinding() {
        View view = getLayoutInflater().inflate(R.layout.error_dialog, null, false);
        return new ErrorDialogBinding((ConstraintLayout) view);
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }
}
