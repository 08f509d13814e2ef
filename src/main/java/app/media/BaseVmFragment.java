/*
 * Bottom-sheet fragment base for view-binding screens. It holds one Lazy built from an
 * ActionDispatcher under two field names, calls initViews itself after the base onViewCreated, and
 * releases views before the base teardown. Its final overrides stop subclasses from changing
 * resume, state saving, view creation or the full-screen choice.
 */
package app.media;

import app.actions.ActionDispatcher;
import androidx.viewbinding.ViewBinding;
import fragmentbase.BaseBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;
import lazyinit.LazyHelpers;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

public abstract class BaseVmFragment<T extends ViewBinding> extends BaseBottomSheetFragment<T> {
    public final Lazy lazyState = LazyHelpers.lazyOf(new ActionDispatcher(this, 18));
    /**
     * Points at the very same Lazy as lazyState, so both names reach one value rather than two.
     */
    public final Lazy sharedPrefLazy = lazyState;

    @Override
    public void onDestroyView() {
        releaseViews();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initViews receives the same view and bundle once the base class has finished; the bundle
        // may be null, since only the view is null-checked.
        initViews(view, bundle);
    }

    /** initViews runs from onViewCreated below, once the base setup is done. */
    @Override
    public final boolean initsViewsItself() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }
}
