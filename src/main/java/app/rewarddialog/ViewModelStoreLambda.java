/*
 * Builds zero-argument Kotlin function objects that, when invoked, read one of two things from a
 * lazily created owner: its ViewModelStore or its default CreationExtras. The kind number chooses
 * which. Even kinds from 0 to 28 return the store, while odd kinds from 1 to 27 and every kind
 * outside 0 to 28 return the extras. For extras, an owner that does not implement
 * HasDefaultViewModelProviderFactory yields CreationExtras.Empty.INSTANCE instead of null. The
 * owner is read only inside invoke, so it is created no earlier than the first call.
 */
package app.rewarddialog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads either the view model store (even kinds) or the default creation extras
 * (odd kinds and default) of a lazily created owner.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
	/**
	 * The mapping is by explicit branch, not by a parity check, so for example 30 falls to default
	 * and returns extras even though it is even.
	 */
	public final int kind;
	/**
	 * Kotlin Lazy resolved on the first getValue and reused afterwards; its value must be a
	 * ViewModelStoreOwner, or the cast in whichever branch runs throws ClassCastException.
	 */
	public final Lazy ownerLazy;

	/**
	 * Stores its arguments only; nothing is read from the lazy here.
	 */
	public ViewModelStoreLambda(Lazy lazyHolder, int kind) {
		// Arity 0 for the Kotlin Lambda base, matching Function0.
		super(0);
		this.kind = kind;
		this.ownerLazy = lazyHolder;
	}

	/**
	 * Returns either a ViewModelStore or a CreationExtras typed as Object, since Function0 is raw
	 * here; kind alone decides which of the two types comes back.
	 */
	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				// Store branch: no interface check is made, since every ViewModelStoreOwner has
				// getViewModelStore.
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 1: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				// instanceof is false for null, so a null owner reaches the empty-extras side
				// instead of throwing.
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				// Empty.INSTANCE keeps the result non-null for owners without default factory
				// support; an owner that has it gets its own extras returned as they are.
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			// Kind 2 behaves exactly like kind 0; the even branches differ only in their number.
			case 2:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 3: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 4:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 5: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 6:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 7: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 8:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 9: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 10:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 11: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 12:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 13: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 14:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 15: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 16:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 17: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			// Even kinds continue past 16 up to 28 with the same store lookup, so kind 18, for
			// example, returns the owner's ViewModelStore.
			case 18:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 19: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 20:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 21: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 22:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 23: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 24:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 25: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			case 26:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			case 27: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
			// Highest kind that returns the store; 29 and above go to default.
			case 28:
				return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
			// Default covers odd kinds from 29 up, every even kind above 28 and all negatives, and
			// returns extras, so kind -2 gives the owner's default creation extras or the empty
			// set.
			default: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				// Same extras rule as the odd branches above.
				return (factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
			}
		}
	}
}
