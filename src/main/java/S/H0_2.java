package S;

import android.view.WindowInsetsController;

/**
 * Status bar appearance from API 30: sets or clears the light status bar flag (8).
 */
public final class H0_2 {
    private H0_2() {
    }

    public static void o(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
