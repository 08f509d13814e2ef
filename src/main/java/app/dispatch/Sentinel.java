package app.dispatch;

import com.google.common.base.Supplier;

/**
 * Marker supplier. Kind 3: MemoizingSupplier's delegate once its value is computed; it is never
 * asked for a value.
 */
public final class Sentinel implements Supplier {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
