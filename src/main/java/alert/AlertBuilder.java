package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's AlertDialog.Builder whose positive button may be set through params; create() hands
 * it on to the builder.
 */
public final class AlertBuilder extends AlertDialog.Builder {
    public final AlertDialogParams params = new AlertDialogParams();

    public AlertBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialog create() {
        if (params.positiveButtonText != null) {
            setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        return super.create();
    }
}
