package androidx.work;

import android.content.Context;

/** dp to px under the name the audio timeline uses (the same work as F_2.m and F_2.l). */
public final class Dimensions {
    private Dimensions() {
    }

    public static float toPx(int dp, Context context) {
        return F_2.m(dp, context);
    }

    public static int toPxInt(int dp, Context context) {
        return F_2.l(dp, context);
    }
}
