/*
 * Kotlin zero-argument function that builds a new main-looper Handler on every invoke; INSTANCE is
 * a shared function object.
 */
package app.quaverio.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;

// Creates a handler bound to the main looper.
public final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider(int i10) {
        // The argument goes to Lambda as its arity; INSTANCE passes 0.
        super(i10);
    }
}
