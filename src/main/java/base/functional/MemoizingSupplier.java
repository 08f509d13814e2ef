/*
 * Supplier that calls its delegate once, caches the result, and then replaces the delegate with a
 * shared sentinel to mark the value as computed. The delegate must be assigned before the first
 * get. get uses double-checked locking on this instance: the volatile delegate read lets later
 * calls skip the lock, and writing delegate after value makes the cached value visible to other
 * threads.
 */
package base.functional;

import app.dispatch.Sentinel;

import com.google.common.base.Supplier;

public final class MemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    public Object value;

    public static final Sentinel SUPPLIER_SENTINEL = new Sentinel(3);

    @Override
    public final Object get() {
        if (this.delegate != SUPPLIER_SENTINEL) {
            synchronized (this) {
                if (this.delegate != SUPPLIER_SENTINEL) {
                    // If the delegate throws, the exception escapes before value or delegate
                    // change, so the next get calls the delegate again.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = SUPPLIER_SENTINEL;
                    return obj;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Supplier current = this.delegate;
        builder.append("Suppliers.memoize(");
        Object description;
        // Before the first get this shows the pending delegate, and afterwards it shows the cached
        // value.
        if (current == SUPPLIER_SENTINEL) {
            description = "<supplier that returned " + this.value + ">";
        } else {
            description = current;
        }

        builder.append(description);
        builder.append(")");
        return builder.toString();
    }
}
