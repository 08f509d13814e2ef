/*
 * Provider whose get forwards to a volatile delegate, plus a hook that hands the delegate to a
 * consumer. Once delegate is no longer the UNINITIALIZED sentinel, setDelegatedFactory calls the
 * consumer's b method with it right away. While it is still the sentinel, the consumer is chained
 * with the earlier factory into a SwitchingProvider of kind 3.
 */
package di;

import app.ads.SwitchingProvider;
import controls.ButtonAdapter;

/**
 * Provider that forwards {@link #get} to its delegate; handlers passed in before the delegate is
 * available are chained into {@code factory}.
 */
public final class DelegateFactory implements b5.b_2 {
    public b5.a_2 factory;
    /**
     * volatile so the unlocked read in setDelegatedFactory sees a delegate written on another
     * thread.
     */
    public volatile b5.b_2 delegate;

    public DelegateFactory(ButtonAdapter buttonAdapter, b5.b_2 supplier) {
        this.factory = buttonAdapter;
        this.delegate = supplier;
    }

    public final void setDelegatedFactory(b5.a_2 sharedPrefsWrapper) {
        b5.b_2 local = delegate;
        // Fast path without locking when the delegate is already set.
        if (local != UNINITIALIZED) {
            sharedPrefsWrapper.b(local);
            return;
        }
        b5.b_2 available;
        synchronized (this) {
            // Read again under the lock, so a delegate set between the two reads is not missed.
            local = delegate;
            if (local != UNINITIALIZED) {
                available = local;
            } else {
                // Each early consumer wraps the previous factory, so several calls build up a
                // nesting of SwitchingProvider objects.
                factory = new SwitchingProvider(3, factory, sharedPrefsWrapper);
                available = null;
            }
        }
        // The consumer is called outside the synchronized block.
        if (available != null) {
            sharedPrefsWrapper.b(local);
        }
    }

    @Override
    public final Object get() {
        return delegate.get();
    }

    public static final WriterContext UNINITIALIZED;


    public static final ButtonAdapter INITIAL_SIZE;

    static {
        // Built once when the class loads; setDelegatedFactory compares against UNINITIALIZED by
        // reference, so only this instance counts as unset.
        INITIAL_SIZE = new ButtonAdapter(25);
        UNINITIALIZED = new WriterContext(1);
    }
}
