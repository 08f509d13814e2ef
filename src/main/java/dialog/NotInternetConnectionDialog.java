/*
 * Builds an alert with the no-internet message and one OK button. That button has no listener, so
 * tapping it only dismisses the dialog.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norderel.addmusictovideo.R;

/** Tells the user that the online list needs an internet connection. */
public final class NotInternetConnectionDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.no_internet)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
