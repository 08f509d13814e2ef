package j;

import android.util.Log;

import java.util.Arrays;

/**
 * The debug log tree: n writes its arguments, d a message, at debug level.
 */
public class p_2 {
    public static void n(Object... args) {
        Log.d("Tree", Arrays.toString(args));
    }

    public static void d(String message) {
        Log.d("Tree", message);
    }
}
