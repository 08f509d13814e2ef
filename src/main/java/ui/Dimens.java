/*
 * Converts dp to pixels using the display density of the context's resources; at density 2, 8 dp
 * gives 16 px.
 */
package ui;

import android.content.Context;
import android.util.TypedValue;

/** Density-independent pixels to pixels. */
public final class Dimens {
    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
