package app.insets;

import android.view.WindowInsetsController;

/** Sets the status bar icon appearance through the platform insets controller (API 30+). */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void applyAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
