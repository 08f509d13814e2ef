/*
 * Holds an activity to test permissions. hasPermission compares ContextCompat.checkSelfPermission
 * with 0, the PERMISSION_GRANTED value.
 */
package app.media3;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.core.content.ContextCompat;

public final class PermissionChecker implements DefaultLifecycleObserver{
	public final AppCompatActivity activity;
	public PermissionChecker(AppCompatActivity activity){
		this.activity = activity;
	}
	public final boolean hasPermission(final String p){
		return ContextCompat.checkSelfPermission(activity,p) == 0;
	}
}
