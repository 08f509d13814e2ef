/*
 * Static helpers of two kinds. The fragment lookups return the hosting activity's view model
 * factory, store and creation extras. The string helpers append or concatenate values. None of the
 * methods that take an expression argument ever read it.
 */
package app.ffmpeg;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Small helpers of the compiled code: string building and the activity's view model owner parts
 * for a fragment (activityViewModels). The String argument of the latter names the expression.
 */
public final class FFmpegCommands {
    private FFmpegCommands() {
    }

    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String expression) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so these
        // lookups work only after the fragment is attached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public static ViewModelStore activityViewModelStore(Fragment fragment, String expression) {
        return fragment.requireActivity().getViewModelStore();
    }

    public static CreationExtras activityCreationExtras(Fragment fragment, String expression) {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    /**
     * The names without "activity" still return the activity's owner parts, so view models
     * obtained through them are shared with the activity and its other fragments.
     */
    public static ViewModelProvider.Factory viewModelFactory(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelStore viewModelStore(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    public static CreationExtras creationExtras(Fragment fragment, String expression) {
        return activityCreationExtras(fragment, expression);
    }

    // sb + value + tail, as a String.
    public static String appendTail(StringBuilder sb, Object value, String tail) {
        // Changes sb in place, and the appended text stays after the call. With sb holding "a",
        // appendTail(sb, 3, "s") gives "a3s".
        return sb.append(value).append(tail).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        return appendTail(sb, value, tail);
    }

    public static String withNumber(StringBuilder sb, Object value, String tail) {
        return appendTail(sb, value, tail);
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        // Parts are joined with no separator, and a null part appears as "null": concat("x", 1,
        // null) gives "x1null".
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String format(String prefix, Object value) {
        // A null value also gives prefix + "null".
        return prefix + value;
    }

    // A fresh lock object.
    public static Object create() {
        return new Object();
    }
}
