package app.debug;

import android.util.Log;

import java.util.Arrays;

/**
 * Debug logging of the editor and media code.
 */
public final class DebugHelper {
    private static final String TAG = "DebugHelper";

    private DebugHelper() {
    }

    /** A helper made for one caller; kind only tells the callers apart. */
    public DebugHelper(int kind) {
    }

    public static void log(Object... args) {
        Log.d(TAG, Arrays.toString(args));
    }
}
