package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers under the name the image picker calls. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> ArrayList<T> toList(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** Whether the list holds the element (by equals). */
    public static boolean contains(java.util.List<?> list, Object element) {
        return list.contains(element);
    }
}
