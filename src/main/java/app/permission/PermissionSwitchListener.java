/*
 * Switch handler on the permission screen: turning a switch on starts a permission request through
 * PermissionHelper, and turning it off does nothing. Mode 0 first refreshes the helper's
 * permission list and uses CallbackLambda.FIRST. Any other mode sets a media-read list itself and
 * uses SECOND.
 */
package app.permission;

import android.os.Build;
import android.widget.CompoundButton;

import com.norderel.addmusictovideo.feature.setting.GrantPermissionActivity;

import app.media2.PermissionHelper;

import kotlin.jvm.internal.Intrinsics;

import w9.l;

public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final GrantPermissionActivity activity;

    public PermissionSwitchListener(GrantPermissionActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        GrantPermissionActivity grantActivity = this.activity;
        switch (mode) {
            case 0:
                int i = GrantPermissionActivity.defaultValue;
                Intrinsics.checkNotNullParameter(grantActivity, "this$0");
                if (z) {
                    PermissionHelper.instance.updatePermissionList();
                    PermissionHelper.requestPermissions(grantActivity, CallbackLambda.FIRST);
                }
                return;
            default:
                int i2 = GrantPermissionActivity.defaultValue;
                Intrinsics.checkNotNullParameter(grantActivity, "this$0");
                if (z) {
                    PermissionHelper instance = PermissionHelper.instance;
                    // From SDK 33 the video media permission is requested on its own; older levels
                    // ask for both external storage read and write.
                    if (Build.VERSION.SDK_INT >= 33) {
                        PermissionHelper.permissions = l.b0(new String[]{"android.permission.READ_MEDIA_VIDEO"});
                    } else {
                        PermissionHelper.permissions = l.b0(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                    }
                    // The static permissions field is assigned just before this request, so the
                    // list chosen above is the one in place when the request is made.
                    PermissionHelper.requestPermissions(grantActivity, CallbackLambda.SECOND);
                }
        }
    }
}
