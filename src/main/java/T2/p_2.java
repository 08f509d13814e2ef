package T2;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts a foreground service, handed on to ContextCompat.
 */
public final class p_2 {
    private p_2() {
    }

    public static void r(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
