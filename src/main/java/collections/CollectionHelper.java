package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under the name the video lists call. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
