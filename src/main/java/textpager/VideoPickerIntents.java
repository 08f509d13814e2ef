package textpager;

import android.os.Bundle;
import android.os.Parcelable;

import app.editor.text.TextEditDialogFragment;

/**
 * Builds the text dialog (shown under the tag PagerTextBottomDialogFragment). Its PageViewModel
 * reads edit_mode, time_max and media from the arguments.
 */
public final class VideoPickerIntents {
    private VideoPickerIntents() {
    }

    public static TextEditDialogFragment createTextDialog(boolean editMode, Object timeMax, Parcelable media) {
        Bundle args = new Bundle();
        args.putBoolean("edit_mode", editMode);
        args.putInt("time_max", ((Number) timeMax).intValue());
        args.putParcelable("media", media);
        TextEditDialogFragment dialog = new TextEditDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    public static TextEditDialogFragment newInstance(boolean editMode, Object timeMax, Parcelable media) {
        return createTextDialog(editMode, timeMax, media);
    }

    /** The same, for the edit screen's text tool, which passes the media as a plain object. */
    public static TextEditDialogFragment newTextDialog(boolean editMode, Object timeMax, Object media) {
        return createTextDialog(editMode, timeMax, (Parcelable) media);
    }
}
