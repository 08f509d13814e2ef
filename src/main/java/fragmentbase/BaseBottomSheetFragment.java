/*
 * Wraps a Material bottom sheet around a subclass's view binding. onCreateDialog sets the cancel
 * rules and the expanded state, onCreateView hands over the binding's root, onStart sizes the
 * window, onViewCreated runs the setup hooks and onDestroyView the release hooks. The binding
 * field is shared by all of them: getBinding may fill it before the view exists, and onCreateView
 * reuses it only while its root has no parent.
 */
package fragmentbase;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet dialog with a view binding. The binding comes from createBinding (also reached as
 * inflateBinding or createDialogBinding). Once the view exists the setup hooks run: views,
 * listeners, observers. The sheet opens expanded; Back and outside touches dismiss it unless the
 * subclass says otherwise. Each hook is reached under every name its subclasses use.
 */
public abstract class BaseBottomSheetFragment<T extends ViewBinding> extends BottomSheetDialogFragment {
    /**
     * Not cleared in onDestroyView, which is why onCreateView checks the root's parent before
     * reusing it.
     */
    public T binding;

    /**
     * The chain runs createBinding, then inflateBinding, then createDialogBinding; a subclass
     * overrides any one of them, and if none is overridden the last one throws.
     */
    public ViewBinding createBinding() {
        return inflateBinding();
    }

    public ViewBinding inflateBinding() {
        return createDialogBinding();
    }

    public ViewBinding createDialogBinding() {
        throw new IllegalStateException(getClass().getName() + " makes no binding");
    }

    /** Made on first use, so code run from onCreate (the exit dialog's native slot) finds its views. */
    public final T getBinding() {
        if (binding == null) {
            binding = (T) createBinding();
        }
        return binding;
    }

    /**
     * Unlike getBinding, these accessors never create the binding and return null until getBinding
     * or onCreateView has set it.
     */
    public final T requireBinding() {
        return binding;
    }

    public final T get_binding() {
        return binding;
    }

    public final T getViewBinding() {
        return binding;
    }

    public final T getDialogBinding() {
        return binding;
    }

    /** Opens another screen from the sheet (the option sheets' tools). */
    public void launchActivity(android.content.Intent intent) {
        startActivity(intent);
    }

    public boolean isBindingRequired() {
        return requiresBinding();
    }

    public boolean requiresBinding() {
        return true;
    }

    public boolean shouldDismissOnBack() {
        return true;
    }

    /**
     * True consumes the Back key so the sheet stays; with the default shouldDismissOnBack of true
     * this returns false and Back dismisses it. Example: a subclass returning false from
     * shouldDismissOnBack makes this true.
     */
    public boolean onBackPressed() {
        return !shouldDismissOnBack();
    }

    /**
     * Chains through isDismissible to isCancelableDialog, so overriding any of the three changes
     * outside-touch dismissal; the default is true.
     */
    public boolean shouldDismissOnOutside() {
        return isDismissible();
    }

    public boolean isDismissible() {
        return isCancelableDialog();
    }

    public boolean isCancelableDialog() {
        return true;
    }

    /**
     * Chains to isDialogFullscreen, default false, which leaves the window height at WRAP_CONTENT
     * in onStart.
     */
    public boolean isFullScreen() {
        return isDialogFullscreen();
    }

    public boolean isDialogFullscreen() {
        return false;
    }

    public boolean isFullWidth() {
        return true;
    }

    public boolean isTransparentBackground() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(shouldDismissOnOutside());
        // Only the key-up of Back can be consumed, and only when onBackPressed answers true; every
        // other key goes to the dialog's own handling.
        dialog.setOnKeyListener((DialogInterface d, int keyCode, KeyEvent event) ->
                keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackPressed());
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        // Expanded plus skipCollapsed opens the sheet at full height, and a downward drag hides it
        // instead of stopping at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root that still has a parent cannot be added to a new view tree, so a fresh binding is
        // made; one made early by getBinding has no parent and is reused.
        if (binding == null || binding.getRoot().getParent() != null) {
            binding = (T) createBinding();
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized only when a dialog exists; with none, the fragment keeps its default
        // layout.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Defaults give full width and wrap-content height; isFullScreen switches the height
            // to MATCH_PARENT.
            window.setLayout(isFullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
            if (isTransparentBackground()) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped when the subclass's base calls initViews(view, bundle) itself, so that hook runs
        // once.
        if (!initsViewsItself()) {
            initViews(view, savedInstanceState);
        }
        // Views are set up first, then listeners, then observers, so observers can rely on views
        // and listeners already being in place.
        initViews();
        initView(view, savedInstanceState);
        setupView(view, savedInstanceState);
        setupViews(view, savedInstanceState);
        setupListeners();
        setListeners();
        setClickListeners();
        initListeners();
        bindListeners();
        observeData();
        observeViewModel();
    }

    @Override
    public void onDestroyView() {
        // Runs before super while the binding's views still exist; the default passes on to
        // releasePlayer.
        releaseResources();
        super.onDestroyView();
    }

    /** True for a base that calls initViews(view, bundle) itself after this setup (BaseVmFragment). */
    public boolean initsViewsItself() {
        return false;
    }

    public void releaseViews() {
    }

    public void releaseResources() {
        releasePlayer();
    }

    public void releasePlayer() {
    }

    public void initViews(View view, Bundle bundle) {
    }

    public void initViews() {
    }

    public void initView(View view, Bundle bundle) {
    }

    public void setupView(View view, Bundle bundle) {
    }

    public void setupViews(View view, Bundle bundle) {
    }

    public void setupListeners() {
    }

    public void setListeners() {
    }

    public void setClickListeners() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void observeData() {
    }

    public void observeViewModel() {
    }
}
