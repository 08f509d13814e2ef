/*
 * Each alias forwards to one base method: createFactory, enumEntries or formatDuration. A change
 * made in a base method therefore reaches every alias of it. The factory methods hand the given
 * view-model factory to Hilt's DefaultViewModelFactories for an activity or a fragment. The class
 * holds no state and cannot be instantiated.
 */
package app.util;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers the screens share: the Hilt view-model factory of an activity or fragment (its
 * several names all wrap the default factory), enum entry lists, and the "mm:ss" text of a time
 * in milliseconds.
 */
public final class TimeFormatter {
    /**
     * Private, so the class is reached only through its static methods.
     */
    private TimeFormatter() {
    }

    /**
     * Hilt returns a factory that builds Hilt-injected view models for this activity and passes
     * other view-model classes to the given factory.
     */
    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getActivityFactory(activity, factory);
    }

    /**
     * The fragment form; Hilt takes its factory for the fragment instead of for an activity.
     */
    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, factory);
    }

    /**
     * Despite its name, this ComponentActivity overload returns the activity factory, because like
     * every activity alias it forwards to createFactory(activity, ...).
     */
    public static ViewModelProvider.Factory getFragmentFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory createViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory wrapViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    /**
     * forActivity has only an activity overload, while forFragment, fragmentFactory and
     * fixViewModelFactory have only Fragment overloads.
     */
    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory fixViewModelFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory createHiltFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory createHiltFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory createDefaultFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory createDefaultFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory withHilt(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory withHilt(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory createInternal(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return createFactory(activity, factory);
    }

    public static ViewModelProvider.Factory createInternal(Fragment fragment, ViewModelProvider.Factory factory) {
        return createFactory(fragment, factory);
    }

    /**
     * Wraps the enum's values array in Kotlin's EnumEntries, a read-only List of the constants in
     * the array's order.
     */
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
        return enumEntries(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> createEntries(E[] values) {
        return enumEntries(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> toEntries(E[] values) {
        return enumEntries(values);
    }

    public static <E extends Enum<E>> EnumEntries<E> Q(E[] values) {
        return enumEntries(values);
    }

    /**
     * Kotlin's areEqual: true when both arguments are null, false when only first is null,
     * otherwise first.equals(second).
     */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** "mm:ss" of a time in milliseconds, "h:mm:ss" from one hour on. */
    public static String formatDuration(long millis) {
        // Negative input clamps to zero before the division, so -500 gives "00:00". The division
        // truncates, so 59,999 ms becomes 59 seconds, "00:59".
        long seconds = Math.max(0L, millis) / 1000;
        long hours = seconds / 3600;
        // Example: 3,725,000 ms is 3725 s; 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes
        // and 3725 % 60 = 5 seconds, giving "1:02:05". Hours are not padded, so 36,000,000 ms
        // gives "10:00:00".
        if (hours > 0) {
            // Locale.US keeps the digits in ASCII whatever the device locale is.
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds % 3600) / 60, seconds % 60);
        }
        // Under an hour, minutes range from 0 to 59 and both fields pad to two digits, so 65,000
        // ms gives "01:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The same for a time held in an int (milliseconds). */
    public static String formatDuration(int millis) {
        // Widening to long keeps the sign, so negative ints also clamp to zero.
        return formatDuration((long) millis);
    }

    /**
     * formatTime, format and every int overload end in formatDuration(long), so they return the
     * same text for the same value.
     */
    public static String formatTime(int millis) {
        return formatDuration((long) millis);
    }

    public static String formatTime(long millis) {
        return formatDuration(millis);
    }

    public static String format(long millis) {
        return formatDuration(millis);
    }

    /** The same for the Kotlin callers that pass an Int. */
    public static String format(int millis) {
        return formatDuration(millis);
    }
}
