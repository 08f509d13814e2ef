/*
 * Static pass-throughs to Hilt's default activity and fragment view model factories and to
 * Kotlin's enum entries, plus W, which formats a duration in milliseconds as a clock label.
 */
package w4;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Hilt view model factories, enum entries, and the project's time label (milliseconds to
 * mm:ss, or hh:mm:ss from one hour on).
 */
public final class b_2 {
    private b_2() {
    }

    public static ViewModelProvider.Factory Y(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory T(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static <E extends Enum<E>> EnumEntries<E> Q(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /**
     * Each field wraps within its unit: 3725000 ms gives 1 h, 2 min and 5 s, shown as 01:02:05,
     * and 125000 ms gives 02:05.
     */
    public static String W(int millis) {
        int seconds = (millis / 1000) % 60;
        int minutes = (millis / 60000) % 60;
        int hours = millis / 3600000;
        // Hours appear only from 3600000 ms on, so shorter labels stay mm:ss; 100 hours or more
        // prints three hour digits.
        if (hours != 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
