package w9;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of compiled Kotlin code, handed on to kotlin.collections.
 */
public final class k {
    private k() {
    }

    /** firstOrNull(). */
    public static Object n0(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
