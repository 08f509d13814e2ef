package android.support.v4.media.session;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.core.util.Preconditions;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.effect.TwoFingerMoveDetector;

import com.google.android.material.resources.MaterialAttributes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

/**
 * Listener of a TwoFingerMoveDetector (K gets each move), and static helpers of the app and of the
 * libraries it calls, kept under the same name.
 */
public abstract class b_2 {
    /** Called for each two-finger move. */
    public abstract void K(TwoFingerMoveDetector detector);

    public static Bundle c(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** bundleOf for a Kotlin array of pairs passed without spreading. */
    public static Bundle c(Object[] pairs) {
        return BundleKt.bundleOf(java.util.Arrays.copyOf(pairs, pairs.length, Pair[].class));
    }

    public static void i(Object reference) {
        Preconditions.checkNotNull(reference);
    }

    public static void f(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static int g(int value) {
        return Preconditions.checkArgumentNonnegative(value);
    }

    public static boolean T(Context context, int attributeResId, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attributeResId, defaultValue);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> o(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    /** Date of a file time, e.g. 05/03/2024. */
    public static String r(long time) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(time));
    }

    /** Duration in ms as mm:ss, or HH:mm:ss when there are hours (hours wrap at 24). */
    public static String B(long durationMs) {
        long seconds = durationMs / 1000 % 60;
        long minutes = durationMs / 60000 % 60;
        long hours = durationMs / 3600000 % 24;
        return hours != 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }
}
