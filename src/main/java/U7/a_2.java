package U7;

import android.content.Context;
import android.content.Intent;

/**
 * Navigation helper of the app.
 */
public final class a_2 {
    private a_2() {
    }

    /** Back to the main screen: an existing MainActivity is reused (CLEAR_TOP). */
    public static void I(Context context) {
        Intent intent = new Intent().setClassName(context, "com.norderel.addmusictovideo.feature.main.ui.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
