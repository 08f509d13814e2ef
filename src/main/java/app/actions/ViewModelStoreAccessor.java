/*
 * Lazily supplies one of the three inputs that a ViewModelProvider takes from a ComponentActivity:
 * the default factory, the ViewModelStore or the default creation extras. The value is read from
 * the activity each time invoke runs, not at construction.
 */
package app.actions;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreAccessor extends Lambda implements Function0 {
    /**
     * Picks the result by kind mod 3 for kinds 0 through 28: remainder 0 gives the factory, 1
     * gives the store and 2 gives the extras. For example, 13 gives the store and 26 gives the
     * extras.
     */
    public final int kind;
    /**
     * The activity queried on every call; this final field keeps it reachable for as long as the
     * supplier lives.
     */
    public final ComponentActivity owner;

    /**
     * kind is not checked, so any int is accepted here.
     */
    public ViewModelStoreAccessor(ComponentActivity activity, int n) {
        super(0);
        this.kind = n;
        this.owner = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.owner.getViewModelStore();
            }
            case 2: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
            case 3: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 4: {
                return this.owner.getViewModelStore();
            }
            case 5: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
            case 6: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 7: {
                return this.owner.getViewModelStore();
            }
            case 8: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
            case 9: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 10: {
                return this.owner.getViewModelStore();
            }
            case 11: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
            case 12: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 13: {
                return this.owner.getViewModelStore();
            }
            case 14: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
            case 15: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 16: {
                return this.owner.getViewModelStore();
            }
            case 17: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
            case 18: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 19: {
                return this.owner.getViewModelStore();
            }
            case 20: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
            case 21: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 22: {
                return this.owner.getViewModelStore();
            }
            case 23: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
            case 24: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 25: {
                return this.owner.getViewModelStore();
            }
            case 26: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
            case 27: {
                return this.owner.getDefaultViewModelProviderFactory();
            }
            case 28: {
                return this.owner.getViewModelStore();
            }
            // Kind 29 would give the extras under the mod-3 pattern anyway; kinds of 30 and up,
            // and negative kinds, also land here and get the extras.
            default: {
                return this.owner.getDefaultViewModelCreationExtras();
            }
        }
    }
}
