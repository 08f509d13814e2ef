/*
 * Builds an alert dialog from three string arguments: OK opens the system's app details settings
 * page for this package, and Cancel only dismisses the dialog.
 */
package app.permission;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Explains a permission that was refused (arguments arg_title, arg_permission, arg_des) and opens
 * the app's system settings page to grant it.
 */
public final class SettingPermissionFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments.
        Bundle args = requireArguments();
        String title = args.getString("arg_title");
        String permission = args.getString("arg_permission");
        // The message is the permission, a line break and the description; a missing key shows as
        // the text null.
        String des = args.getString("arg_des");
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(permission + "\n" + des)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The package uri names this app, so settings opens on this app's details
                    // page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
