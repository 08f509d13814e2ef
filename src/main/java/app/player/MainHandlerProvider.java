/*
 * Supplies, as the Function0 a Kotlin lazy delegate calls, a new Handler on the main looper.
 * AudioPlayerViewModel's lazy calls the shared INSTANCE once, so each view model gets its own
 * Handler.
 */
package app.player;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    public MainHandlerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
