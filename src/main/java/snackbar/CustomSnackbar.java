/*
 * A bottom bar built on BaseTransientBottomBar from a context, parent, content and callback. It
 * also looks up the system AccessibilityManager from the parent's context when it is created.
 */
package snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class CustomSnackbar extends BaseTransientBottomBar {
    // Theme attribute resource ids
    public static final int[] themeAttrs = {com.norderel.addmusictovideo.R.attr.snackbarButtonStyle, com.norderel.addmusictovideo.R.attr.snackbarTextViewStyle};
    /**
     * Not set anywhere in the code shown and starts false.
     */
    public boolean touchPaused;
    public final AccessibilityManager accessibilityManager;

    public CustomSnackbar(
            Context context,
            ViewGroup parent,
            SnackbarContentLayout content,
            SnackbarContentLayout callback) {
        super(context, parent, content, callback);
        // Uses the parent view's context, not the context argument, to fetch the service.
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

}
