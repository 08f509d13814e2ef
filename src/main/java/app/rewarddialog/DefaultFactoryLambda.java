/*
 * Supplies a ViewModelProvider.Factory on demand as a zero-argument Kotlin function object, so
 * code that takes a Function0 can ask for a factory only when it first needs one. invoke resolves
 * the lazily held owner. It uses that owner's own default factory when the owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory, and otherwise asks the stored
 * fragment. The kind number picks a switch branch, but every branch, default included, runs the
 * same steps, so the result depends only on the owner and the fragment, never on kind. Reading the
 * lazy value inside invoke, not in the constructor, defers creating the owner until the first
 * call.
 */
package app.rewarddialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the default view model factory of a lazily created owner,
 * falling back to the fragment's own default factory.
 */
public final class DefaultFactoryLambda extends Lambda implements Function0 {
	/**
	 * Branch selector copied from the constructor; any int is accepted, and values outside 0 to 17
	 * land in the default branch, which behaves exactly like the numbered ones.
	 */
	public final int kind;
	/**
	 * Fragment asked for its default factory whenever the owner cannot supply one; it is held from
	 * construction on, so the lambda keeps it reachable for as long as the lambda itself lives.
	 */
	public final Fragment fragment;
	/**
	 * Holds the owner as a Kotlin Lazy, whose value is computed on the first getValue call and
	 * reused afterwards; that value must be a ViewModelStoreOwner or the casts in invoke throw
	 * ClassCastException.
	 */
	public final Lazy ownerLazy;

	/**
	 * Only stores its arguments; no lazy value is read here, so building the lambda never forces
	 * the owner into existence.
	 */
	public DefaultFactoryLambda(Fragment fragment, Lazy lazyHolder, int kind) {
		// Arity 0 passed to the Kotlin Lambda base matches Function0, whose invoke takes no
		// arguments.
		super(0);
		this.kind = kind;
		this.fragment = fragment;
		this.ownerLazy = lazyHolder;
	}

	/**
	 * Result is typed Object because Function0 is used raw; in every branch it comes from a
	 * ViewModelProvider.Factory variable, so it can be cast back to that type.
	 */
	@Override
	public final Object invoke() {
		// No branch differs from another, so a kind of 3 and a kind of 250 yield the same factory
		// for the same owner and fragment.
		switch (this.kind) {
			case 0: {
				// Forces the lazy owner on the first invoke, and later calls reuse it; if the lazy
				// yields an object that is not a ViewModelStoreOwner, the cast throws before any
				// fallback is tried.
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				// instanceof is false for null, so a null owner, like an owner without default
				// factory support, leaves factoryOwner null and goes to the fragment.
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				// Only owners that declare default factory support are asked; a plain
				// ViewModelStoreOwner skips straight to the fragment.
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					// A null answer from the owner is treated like missing support, so the
					// fragment still gets the chance to supply a factory instead of null being
					// returned here.
					if (factory != null) {
						return factory;
					}
				}
				// Reached when the owner lacks default factory support or returned null; whatever
				// the fragment returns is passed through without a null check.
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			// Same lookup as branch 0: owner factory first, fragment factory second.
			case 1: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 2: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 3: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 4: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 5: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 6: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 7: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 8: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			// Like every other numbered branch, this one resolves the owner first and asks the
			// fragment only when the owner gives no factory.
			case 9: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 10: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 11: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 12: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 13: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 14: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 15: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 16: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			case 17: {
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
			// Catches every kind not listed above, negatives included, and repeats the same
			// owner-then-fragment lookup, so no kind value can leave invoke without a branch.
			default: {
				// As in the numbered branches, this is where the owner is created if no earlier
				// call has done so.
				ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null);
				if (factoryOwner != null) {
					ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
					if (factory != null) {
						return factory;
					}
				}
				// For example, an owner that implements HasDefaultViewModelProviderFactory but
				// returns null from getDefaultViewModelProviderFactory ends up with the fragment's
				// factory here.
				ViewModelProvider.Factory fallbackFactory = fragment.getDefaultViewModelProviderFactory();
				return fallbackFactory;
			}
		}
	}
}
