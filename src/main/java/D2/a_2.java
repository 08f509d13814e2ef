package D2;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.EntryPointAccessors;

/**
 * View binding and Hilt entry point helpers, handed on to the libraries.
 */
public final class a_2 {
    private a_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static <T extends View> T u(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** EntryPointAccessors.fromActivity. */
    public static Object v(Activity activity, Class entryPoint) {
        return EntryPointAccessors.fromActivity(activity, entryPoint);
    }
}
