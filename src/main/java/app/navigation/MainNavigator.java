/*
 * Starts the main screen with CLEAR_TOP, so screens above an existing main screen close, and with
 * NEW_TASK, so a context that isn't an activity can start it.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

/** Back to the main screen, closing the screens above it. */
public final class MainNavigator {
    private MainNavigator() {
    }

    public static void openMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Another name for openMain.
     */
    public static void launchMain(Context context) {
        openMain(context);
    }
}
