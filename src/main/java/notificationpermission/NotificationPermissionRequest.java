/*
 * Supplies the permission list for the notification ask; a launcher passes it to the system under
 * requestCode.
 */
package notificationpermission;

import android.os.Build;

import permissionrequest.PermissionRequester;

/** Notification permission, a runtime permission from API 33 on; nothing to ask below. */
public final class NotificationPermissionRequest implements PermissionRequester {
    public final int requestCode;

    public NotificationPermissionRequest(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public final String[] permissions() {
        // Below API 33 the empty array means the caller has nothing to request.
        return Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0];
    }

    @Override
    public final int getRequestCode() {
        return requestCode;
    }
}
