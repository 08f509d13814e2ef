package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter null check, under the name the native ad views call it by.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
