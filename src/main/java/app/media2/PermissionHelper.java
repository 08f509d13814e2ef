/*
 * Singleton that holds the runtime permission list for reading audio, then requests or checks
 * those permissions. updatePermissionList picks READ_MEDIA_AUDIO on API 33 and above, and read
 * plus write external storage below that. requestPermissions hands the current list to PermissionX
 * with one PermissionResultHandler serving every callback. hasAudioPermission checks the same
 * per-version set directly.
 */
package app.media2;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();
    public static final PermissionHelper INSTANCE = instance;
    /**
     * Shared mutable list. requestPermissions uses whatever updatePermissionList last stored, or
     * this empty list if it has not run yet.
     */
    public static ArrayList permissions = new ArrayList();

    static {
        w9.l.b0(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    /**
     * Builds a permission request for the current permission list and starts the chain of
     * request steps; the callback receives the result.
     */
    public static void requestPermissions(FragmentActivity fragmentActivity, Function1 function1) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        List list = permissions;
        Intrinsics.checkNotNullParameter(list, "permissions");
        // PermissionX sorts normal from special permissions and runs its request chain.
        PermissionResultHandler handler = new PermissionResultHandler(function1);
        // One handler object serves the explain-reason, forward-to-settings and final-result
        // steps.
        PermissionX.init(fragmentActivity).permissions(list).onExplainRequestReason(handler).onForwardToSettings(handler).request(handler);
    }

    public final void updatePermissionList() {
        // Call this before requestPermissions, so the requested set matches the running API level.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = w9.l.b0(new String[]{"android.permission.READ_MEDIA_AUDIO"});
        } else {
            permissions = w9.l.b0(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    public static boolean hasAudioPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 33) {
            // A return value of 0 is PackageManager.PERMISSION_GRANTED.
            return ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") == 0;
        }
        // Below API 33, both storage permissions must be granted for this to return true.
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }
}
