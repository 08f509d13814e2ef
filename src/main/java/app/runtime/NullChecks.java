/*
 * Static wrappers that pass straight through to Kotlin's Intrinsics. Each check returns normally
 * for a non-null value and throws otherwise. failUninitialized always throws, naming the lateinit
 * property.
 */
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the music screens call. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void failUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireValue(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The parameter name goes into the exception message when the value is null.
     */
    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
