package w9;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List builders of compiled Kotlin code, handed on to kotlin.collections.
 */
public final class l {
    private l() {
    }

    /** arrayListOf(elements). */
    public static ArrayList b0(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** listOf(elements). */
    public static List d0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(elements). */
    public static List e0(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** Thrown by indexed loops whose index overflowed. */
    public static void f0() {
        CollectionsKt.throwIndexOverflow();
    }
}
