package androidx.lifecycle;

/** The saved-state holder of an owner, handed on to SavedStateHandleSupport. */
public final class c0_2 {
    private c0_2() {
    }

    public static SavedStateHandlesVM h(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
