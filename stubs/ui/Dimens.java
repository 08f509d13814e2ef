// Stand-in for Material internals: dimension helpers.
package ui;

import android.content.Context;

public final class Dimens {
    private Dimens() {
    }

    public static float dpToPx(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
