/*
 * Rating prompt that shows a rating bar, a later button and a rate button, under a title naming
 * the app. setupView reads the show_main argument. When the dialog is dismissed with
 * closeOnDismiss set, it may clear a first-close flag in shared preferences and finish a
 * MainActivity host. Click and rating handling is delegated to RateDialogClickListener and
 * DispatchingListener.
 */
package app.dialog3;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.willy.ratingbar.ScaleRatingBar;

import app.listeners.DispatchingListener;
import app.prefs.SharedPrefs;
import app.ui.binding.DialogContentBinding;

public final class RateDialogFragment extends HiltInjectedFragment<DialogContentBinding> {

    /**
     * True by default; when cleared, onDismiss leaves the preferences and the host activity
     * untouched.
     */
    public boolean closeOnDismiss = true;

    /**
     * Set only in setupView from the show_main argument, so it is false until the view is set up
     * and also when no arguments exist.
     */
    public boolean showMain;

    public float defaultRating = 5.0f;

    /**
     * Read only through getSharedPref, which onDismiss calls only on the path that finishes the
     * activity.
     */
    public SharedPrefs sharedPref;

    /**
     * Returns the injected preferences. If the field was never set,
     * Intrinsics.throwUninitializedPropertyAccessException is called with the field name and the
     * method does not return normally.
     */
    public final SharedPrefs getSharedPref() {
        SharedPrefs sharedPrefs = this.sharedPref;
        if (sharedPrefs != null)
            return sharedPrefs;

        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(2131558527, null, false);
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int missingId = 2131362101;
        FrameLayout laterFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362101);
        if (laterFrame != null) {
            missingId = 2131362118;
            FrameLayout rateFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362118);
            if (rateFrame != null) {
                missingId = 2131363034;
                ScaleRatingBar ratingBar = (ScaleRatingBar) ViewBindings.findChildViewById(view, 2131363034);
                if (ratingBar != null) {
                    missingId = 2131363447;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363447);
                    if (titleText != null) {
                        // The root must be a LinearLayoutCompat here, unlike the FrameLayout roots
                        // of the other dialogs.
                        return new DialogContentBinding((LinearLayoutCompat) view, laterFrame, rateFrame, ratingBar, titleText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The superclass handles the dismissal first; the steps below only decide whether the
        // whole activity also closes.
        super.onDismiss(dialog);
        if (closeOnDismiss) {
            // Both conditions must hold. When showMain is false, requireActivity is never called.
            // When showMain is true, requireActivity throws IllegalStateException if the fragment
            // has no activity at that point.
            if (showMain && (requireActivity() instanceof MainActivity)) {
                // apply writes the false value to disk asynchronously, so finish runs without
                // waiting for that write.
                getSharedPref().prefs.edit().putBoolean("close_app_first_time", false).apply();
                requireActivity().finish();
            }
        }
    }

    @Override
    public final void setupView(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "savedInstanceState");
        Bundle bundle = getArguments();
        boolean fromMain;
        if (bundle != null) {
            // getBoolean returns false when the key is absent.
            fromMain = bundle.getBoolean("show_main");
        } else {
            fromMain = false;
        }
        showMain = fromMain;

        ((DialogContentBinding) getBinding()).titleText.setText(
                getString(R.string.enjoy_using_string, new Object[]{getString(R.string.app_name)}));
    }

    @Override
    public final void setListeners() {
        ((DialogContentBinding) getBinding()).ratingBar.setOnRatingChangeListener(
                new DispatchingListener(this, 29));
        ((DialogContentBinding) getBinding()).laterFrame.setOnClickListener(
                new RateDialogClickListener(this, 0));
        ((DialogContentBinding) getBinding()).rateFrame.setOnClickListener(
                new RateDialogClickListener(this, 1));
    }
}
