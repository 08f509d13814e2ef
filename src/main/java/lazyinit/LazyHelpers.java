/*
 * Lets Java code build Kotlin lazies through one call.
 */
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy for Java callers. */
public final class LazyHelpers {
    private LazyHelpers() {
    }

    /**
     * The initializer runs on the first getValue and its result is kept for every later call.
     */
    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
