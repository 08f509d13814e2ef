package app.billing;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;

/**
 * The state check of the Hilt fragments, and a short toast shown from a fragment.
 */
public final class e_2 {
    private e_2() {
    }

    /** Preconditions.checkState. */
    public static void h(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static void F(int messageId, Fragment fragment) {
        Toast.makeText(fragment.requireContext(), messageId, Toast.LENGTH_SHORT).show();
    }
}
