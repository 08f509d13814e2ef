package dialog;

import app.dialog.DialogHost;

/** The edit screen as host of its dialogs (IllegalAudioDialog reads it as a DialogHost). */
public interface DialogListener extends DialogHost {
}
