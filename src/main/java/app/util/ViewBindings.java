/*
 * Thin static wrappers over androidx view lookup, the input method service and Guava's index
 * check; none of them keeps state.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.common.base.Preconditions;

/**
 * View lookup, keyboard and index helpers.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /**
     * androidx searches only the direct children of rootView, each through findViewById, and
     * returns null when rootView is not a ViewGroup or no child has the id.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Returns index when 0 <= index <= size, so index may equal size; otherwise Guava throws
     * IndexOutOfBoundsException.
     */
    public static int checkPositionIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }
}
