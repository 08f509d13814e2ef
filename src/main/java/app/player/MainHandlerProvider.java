package app.player;

import I9.a_2;

import J9.k;

import android.os.Handler;
import android.os.Looper;

/**
 * Shared instance (arity 0); each invoke returns a new Handler bound to the main looper.
 */
public final class MainHandlerProvider extends k implements a_2 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    public MainHandlerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
