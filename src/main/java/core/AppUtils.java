package core;

import android.content.SharedPreferences;

import kotlin.ResultKt;

/** Small helpers the dialogs call: a coroutine result check and a boolean preference write. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
