/*
 * Dialog fragment base that, on a configuration change, reads the screen height and installs a
 * DialogShowListener carrying that height on the current dialog.
 */
package app.media;

import android.app.Dialog;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import fragmentbase.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResizableDialogFragment<T extends ViewBinding> extends BaseDialogFragment<T> {
    public ViewGroup container;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        ViewGroup viewGroup = this.container;
        // Nothing happens until container has been set; with a null container the change is
        // ignored.
        if (viewGroup != null) {
            try {
                this.container = viewGroup;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // requireActivity throws IllegalStateException when the fragment is detached, and
                // the catch below absorbs it.
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int heightPixels = displayMetrics.heightPixels;
                Dialog dialog = getDialog();
                if (dialog != null) {
                    // An OnShowListener runs when the dialog is shown, so the new height takes
                    // effect on the next show, not on a dialog already visible.
                    dialog.setOnShowListener(new DialogShowListener(this, heightPixels));
                }
            } catch (Exception e) {
                // Failures are only printed, so the method always returns normally after super has
                // run.
                e.printStackTrace();
            }
        }
    }
}
