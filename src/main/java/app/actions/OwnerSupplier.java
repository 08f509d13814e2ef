package app.actions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Producer of what a fragment's lazy view model asks for, chosen by kind: its activity's view model
 * store, creation extras or factory (the store/extras/factory triples of activity-scoped view models),
 * or the fragment itself (the owner of fragment-scoped ones).
 */
public final class OwnerSupplier extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public OwnerSupplier(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4: case 12: case 16: case 21: case 25: case 28:
                return this.fragment.requireActivity().getViewModelStore();
            case 5: case 13: case 17: case 22: case 26: case 29:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6: case 14: case 18: case 23: case 27:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
