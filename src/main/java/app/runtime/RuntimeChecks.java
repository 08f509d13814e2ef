/*
 * Static wrappers over Kotlin's Intrinsics checks: each null check throws on null and returns
 * otherwise. areEqual compares two values in a way that tolerates null.
 */
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's checks under the names the cut screen calls. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Two nulls are equal, and a single null is unequal without calling equals. For example,
     * areEqual(null, null) is true and areEqual(null, "a") is false.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
