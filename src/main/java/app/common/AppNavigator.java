package app.common;

import android.app.Activity;
import android.content.Intent;

import com.norderel.addmusictovideo.feature.main.ui.MainActivity;

/** Returns to the main screen: an existing MainActivity is reused and the screens above it close. */
public final class AppNavigator {
    private AppNavigator() {
    }

    public static void openMainActivity(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
