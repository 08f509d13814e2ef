package mediapermission;

import android.os.Build;

import permissionrequest.PermissionRequester;

/**
 * Media access of the main screen's tools. Kind 21 reads video, audio and images; any other kind
 * (22) reads video and audio. Below API 33 both take the external storage permissions.
 */
public final class AppPermissionRequest implements PermissionRequester {
    public final int kind;
    public final int requestCode;

    public AppPermissionRequest(int kind) {
        this.kind = kind;
        this.requestCode = kind;
    }

    @Override
    public final String[] permissions() {
        if (Build.VERSION.SDK_INT < 33) {
            return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        if (kind == 21) {
            return new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
    }

    @Override
    public final int getRequestCode() {
        return requestCode;
    }
}
