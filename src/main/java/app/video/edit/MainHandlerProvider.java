/*
 * Supplies a Handler bound to the main looper, built anew on each invoke, for use as a lazy
 * initializer.
 */
package app.video.edit;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda implements Function0 {
    /**
     * Shared instance; arity 0 matches Function0.
     */
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider(int arity) {
        super(arity);
    }
}
