/*
 * Lambda that returns the host activity's ViewModelStore, so a fragment's view model is shared
 * with the activity and its other fragments; requireActivity throws if the fragment is not
 * attached when this is invoked.
 */
package producers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The host activity's view-model store, for a fragment's activity-scoped view model. */
public final class FragmentValueSupplier extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final Fragment fragment;

    public FragmentValueSupplier(int index, Fragment fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
