/*
 * Handles the two buttons of PermissionDialogFragment. Code 0 only closes the dialog. Any other
 * code opens the system application-details settings for this app and then closes the dialog.
 */
package app.dialog3;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionDialogFragment fragment;

    public SettingsClickListener(PermissionDialogFragment permissionDialogFragment, int action) {
        this.action = action;
        this.fragment = permissionDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogFragment dialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                return;
            default:
                PermissionDialogFragment permissionDialogFragment = this.fragment;
                Intrinsics.checkNotNullParameter(permissionDialogFragment, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI uses the package scheme with this app's package name, which the
                // settings action needs to open this app's page.
                Uri fromParts = Uri.fromParts("package", permissionDialogFragment.requireContext().getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
                intent.setData(fromParts);
                // If no activity handles the intent, startActivity throws
                // ActivityNotFoundException and the dismiss below is not reached.
                permissionDialogFragment.startActivity(intent);
                permissionDialogFragment.dismiss();
                return;
        }
    }
}
