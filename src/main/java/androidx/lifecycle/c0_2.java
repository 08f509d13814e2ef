package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Lifecycle coroutine scopes and the saved-state holder of an owner, kept under one name. */
public final class c0_2 {
    private c0_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static SavedStateHandlesVM h(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
