package w9;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Sorting of compiled Kotlin code, handed on to kotlin.collections.
 */
public final class p_2 {
    private p_2() {
    }

    /** sortWith(comparator). */
    public static void i0(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
