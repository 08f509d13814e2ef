/*
 * Lazy supplier for view model wiring, where the type picks what invoke returns from the owner.
 * Types 0, 2, 4 and 6 return the owner's ViewModelStore. Every other type, including 1, 3, 5,
 * negative values and anything above 6, returns the owner's default creation extras, or empty
 * extras when the owner has no default factory. The owner is itself lazy and is resolved on each
 * invoke, so building this object does not create the owner.
 */
package app.ui2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Even types supply the owner's view model store; odd types supply its default
 * creation extras, or empty extras when the owner has no default factory.
 */
public final class ViewModelLazyProvider extends Lambda implements Function0 {
    public final int type;

    public final Lazy<ViewModelStoreOwner> owner;

    public ViewModelLazyProvider(Lazy<ViewModelStoreOwner> owner, int type) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        switch (this.type) {
            case 0:
                // Store cases return the store directly, forcing the owner lazy here if it is not
                // yet resolved.
                return this.owner.getValue().getViewModelStore();
            case 1: {
                ViewModelStoreOwner storeOwner = this.owner.getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory falls back to
                // CreationExtras.Empty, so it still yields an extras object.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 2:
                return this.owner.getValue().getViewModelStore();
            case 3: {
                ViewModelStoreOwner storeOwner = this.owner.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return this.owner.getValue().getViewModelStore();
            case 5: {
                ViewModelStoreOwner storeOwner = this.owner.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return this.owner.getValue().getViewModelStore();
            // default also catches 7 and any value outside 0 to 6, so an out-of-range type yields
            // creation extras rather than a store; for example, type 8 returns extras even though
            // it is even.
            default: {
                ViewModelStoreOwner storeOwner = this.owner.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
