package i2;

import dagger.hilt.internal.Preconditions;

/**
 * Base of the serial kinds, and the state check of the Hilt fragments.
 */
public abstract class e_2 {
    public e_2() {
    }

    /** kind selects the variant in the subclasses; the base keeps nothing of it. */
    public e_2(int kind) {
    }

    /** Preconditions.checkState. */
    public static void h(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
