package app.result;

import android.content.SharedPreferences;

/** Small helpers: a preference write, and the coroutine result check of the Kotlin runtime. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
