package e;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Edge-to-edge display, handed on to androidx.activity.
 */
public final class n_2 {
    private n_2() {
    }

    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
