package alert;

import android.content.DialogInterface;

/**
 * The positive button of an AlertBuilder, written straight into its params before create().
 */
public final class AlertDialogParams {
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
