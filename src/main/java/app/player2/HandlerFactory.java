/*
 * Kotlin Function0 that builds a new Handler on each invoke, which makes it usable as a lazy
 * initializer. looperHandler binds the Handler to the calling thread's looper and mainHandler
 * binds it to the main looper.
 */
package app.player2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

/**
 * Creates a Handler: type 0 uses the current thread's looper, any other type the main looper.
 */
public final class HandlerFactory extends Lambda implements Function0 {public final int type;
    public static final HandlerFactory looperHandler = new HandlerFactory(0, 0),
                                       mainHandler    = new HandlerFactory(0, 1);
    public HandlerFactory(int arity, int tag) { super(arity); this.type = tag; }
    @Override public final Object invoke() {
        if (type == 0) {
            Looper looper = Looper.myLooper();
            // myLooper returns null on a thread without a looper, so creation fails there with a
            // NullPointerException.
            Intrinsics.checkNotNull(looper);
            return new Handler(looper);
        }
        Looper looper = Looper.getMainLooper();
        return new Handler(looper);
    }
}
