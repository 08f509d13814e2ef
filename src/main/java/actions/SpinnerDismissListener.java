package actions;

import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity;
import com.skydoves.powerspinner.OnSpinnerDismissListener;

import app.ui.binding.ActivityImageSelectBinding;

/** When the folder spinner of the image picker closes, it gives up the focus. */
public final class SpinnerDismissListener implements OnSpinnerDismissListener {
    public final ImageSelectActivity activity;
    public final int kind;

    public SpinnerDismissListener(ImageSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        ((ActivityImageSelectBinding) activity.getBinding()).powerSpinner.clearFocus();
    }
}
