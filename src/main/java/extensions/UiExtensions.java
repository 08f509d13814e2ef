/*
 * Sets view visibility and builds fragment view-model lazies for Java callers; each method
 * forwards one call to the Android view or the androidx fragment library.
 */
package extensions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** View visibility and fragment view-model helpers of the music fragments. */
public final class UiExtensions {
    private UiExtensions() {
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view but keeps its space in the layout, so neighbours do not shift.
     */
    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the view and drops it from layout, so neighbours take its space.
     */
    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * The view model is not made here; it is looked up through the store, extras and factory
     * producers only when the returned Lazy is first read.
     */
    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
