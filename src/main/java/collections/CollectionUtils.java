package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders under the name the option lists call. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
