package w9;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Array helpers of compiled Kotlin code, handed on to kotlin.collections.
 */
public final class j_2 {
    private j_2() {
    }

    /** Array.toList(). */
    public static List s0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
