package androidx.work;

import android.content.Context;
import android.util.TypedValue;

/** dp to px under the name the audio timeline uses (the same work as F_2.m and F_2.l). */
public final class Dimensions {
    private Dimensions() {
    }

    public static float toPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int toPxInt(int dp, Context context) {
        return Math.round(toPx(dp, context));
    }
}
