package na;

import android.content.Context;

import java.io.Reader;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.io.TextStreamsKt;
import kotlin.math.MathKt;

/**
 * Helpers of compiled Kotlin code and Hilt, handed on to the libraries.
 */
public final class a_2 {
    private a_2() {
    }

    /** roundToInt(). */
    public static int c0(float value) {
        return MathKt.roundToInt(value);
    }

    /** Reader.readText(). */
    public static String b0(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** EntryPointAccessors.fromApplication. */
    public static Object P(Context context, Class entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
