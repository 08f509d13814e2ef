package bindingutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child view lookup of the generated bindings.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
