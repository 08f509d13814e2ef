/*
 * Zero-argument function that builds a new Handler on the main looper at each invoke; the shared
 * instance spares callers from allocating a supplier.
 */
package app.imagepreview;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerSupplier extends Lambda implements Function0 {
    public static final MainHandlerSupplier instance = new MainHandlerSupplier(0);

    public MainHandlerSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
