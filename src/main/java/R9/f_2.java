package R9;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * CharSequence helpers of compiled Kotlin code, handed on to kotlin.text.
 */
public final class f_2 {
    private f_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean A0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** trim(). */
    public static CharSequence Z0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** lastIndexOf(string) with the default start index and case; mask is the default-argument mask. */
    public static int L0(CharSequence text, int mask, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** last(). */
    public static char J0(CharSequence text) {
        return StringsKt.last(text);
    }

    /** substring(range). */
    public static String V0(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    /** substringAfterLast(delimiter). */
    public static String W0(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** removePrefix(prefix). */
    public static String P0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(delimiters). */
    public static List T0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
