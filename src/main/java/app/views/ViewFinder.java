/*
 * Both methods forward unchanged to ViewBindings.findChildViewById, so for the same root and id
 * they return the same child, typed as the caller expects.
 */
package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings' child lookup, as the hand-written bindings call it. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
