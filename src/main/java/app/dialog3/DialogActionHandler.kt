/*
 * Handles both steps of the notification-permission prompt with one class. A click handler creates
 * a new handler of type 0 and hands it to PermissionHelper as the result callback, so the same
 * class receives the outcome.
 */
package app.dialog3

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.work.F_2
import app.media2.PermissionHelper
import com.applovin.impl.P2_2
import com.norderel.addmusictovideo.App

/**
 * Callback used by [PermissionFragment]. Type 0 receives the permission request result and closes
 * the dialog; any other type handles the click that requests POST_NOTIFICATIONS on API 33+.
 */
internal class DialogActionHandler(
    private val dialog: PermissionFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (type == 0) {
            // Any result other than 1 only closes the dialog.
            if ((arg as Number).toInt() == 1) {
                val app = App.instance
                val systemService =
                    F_2.E().getSystemService(Context.ALARM_SERVICE)
                val alarmManager = systemService as AlarmManager
                // The AlarmManager is fetched on every API level, but it is only passed on at API
                // 31 and above.
                if (android.os.Build.VERSION.SDK_INT >= 31) {
                    P2_2.j(alarmManager)
                }
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        } else {
            // The cast throws ClassCastException if arg is not a View; the value is not used
            // otherwise.
            arg as View
            // Below API 33 the click does nothing, and the dialog stays open.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                // This overwrites PermissionHelper's permission list, so the request that follows
                // asks only for this one permission.
                PermissionHelper.permissions = arrayListOf("android.permission.POST_NOTIFICATIONS")
                val activity = dialog.requireActivity()
                PermissionHelper.requestPermissions(activity, DialogActionHandler(dialog, 0))
            }
        }
    }
}
