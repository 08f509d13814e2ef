/*
 * Kotlin function object that takes the list of permissions to ask for and passes them to
 * ActivityCompat.requestPermissions. The answer arrives in the activity's
 * onRequestPermissionsResult under the requester's code.
 */
package permissionlauncher;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import permissionrequest.PermissionRequester;

/** Asks the system for the given permissions under the requester's code. */
public final class PermissionRequestLauncher extends Lambda implements Function1 {
    public final int kind;
    public final Activity activity;
    public final PermissionRequester requester;

    public PermissionRequestLauncher(int kind, Activity activity, PermissionRequester requester) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object obj) {
        List permissions = (List) obj;
        // The list is copied into a String array because the platform call takes an array; a
        // non-string element makes toArray throw.
        ActivityCompat.requestPermissions(activity, (String[]) permissions.toArray(new String[0]), requester.getRequestCode());
        return Unit.INSTANCE;
    }
}
