package common;

import kotlin.ResultKt;

/** Coroutine resume helper: rethrows a failed result. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
