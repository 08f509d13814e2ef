package j;

import android.util.Log;

import java.util.Arrays;

/**
 * The debug log tree the code writes to. Its calls no longer carry message text, only the
 * format arguments, which are logged at debug level.
 */
public class p_2 {
    public static void n() {
    }

    public static void n(Object[] args) {
        if (args != null && args.length > 0) {
            Log.d("App", Arrays.toString(args));
        }
    }
}
