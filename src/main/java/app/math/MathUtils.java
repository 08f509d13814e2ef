package app.math;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.math.MathKt;

/**
 * Rounding and interpolation helpers, and the Hilt entry point lookup.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    /** The value fraction of the way from start to end. */
    public static int lerp(float fraction, int start, int end) {
        return start + MathKt.roundToInt(fraction * (end - start));
    }

    /** EntryPointAccessors.fromApplication. */
    public static Object entryPoint(Context context, Class entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
