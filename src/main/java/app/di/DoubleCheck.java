/*
 * Wraps another provider so that its first result is kept and returned from then on. provider()
 * returns an existing wrapper unchanged, or builds a new one seeded with the sentinel. get() reads
 * the volatile field once, then re-checks under the lock, so each wrapper calls its factory at
 * most once.
 */
package app.di;

import javax.inject.Provider;

// Caches the first value returned by the wrapped provider.
public final class DoubleCheck implements Provider {
    /**
     * Sentinel meaning "not computed yet". It is compared by identity, so a factory that returns
     * null still has that null cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object instance;

    public static Provider provider(Provider factory) {
        if (factory instanceof DoubleCheck) {
            return factory;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.factory = factory;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.factory.get();
                    Object current = this.instance;
                    // The lock is reentrant, so if factory.get() called back into this get() on
                    // the same thread and stored a different value, the cycle is reported instead
                    // of one value silently replacing the other.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Clearing the factory after caching lets it be collected. Later calls never
                    // reach it because instance no longer equals the sentinel.
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
