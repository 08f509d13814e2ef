package validation;

import dagger.hilt.internal.Preconditions;

/** Hilt's state check under the name the Hilt fragment bases call. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
