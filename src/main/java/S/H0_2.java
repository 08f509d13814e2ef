package S;

import android.view.WindowInsetsController;

/** Holder of a platform call of API 30 used by the screens that colour the status bar. */
public final class H0_2 {
    /** Sets the light-status-bar appearance (8: dark icons) to appearance, 0 or 8. */
    public static void o(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
