package di;

/**
 * Provider that caches the first value returned by its delegate.
 *
 * <p>{@link #get} uses double-checked locking on this instance, so the same object is returned
 * for all calls to {@link #get}.
 */
public final class DoubleCheck implements b5.b_2 {
    public static final Object UNINITIALIZED = new Object();

    public volatile b5.b_2 delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(b5.b_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The volatile field is read once into a local, so the fast path reads it only once.
        Object local = instance;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = instance;
                // Checked again under the lock because another thread may have stored the value
                // while this one waited.
                if (local == UNINITIALIZED) {
                    local = delegate.get();
                    instance = local;

                    // The delegate is not used again once the value is cached.
                    delegate = null;
                }
            }
        }
        return (Object) local;
    }
}
