package R9;

import kotlin.text.StringsKt;

/**
 * String helpers of compiled Kotlin code, handed on to kotlin.text.
 */
public final class n_2 {
    private n_2() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean s0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** replace(oldValue, newValue). */
    public static String x0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean z0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
