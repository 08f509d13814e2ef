/*
 * Zero-argument function; each invoke of the shared instance returns a new Handler bound to the
 * main thread's Looper.
 */
package app.editor.text;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider instance = new MainHandlerProvider(0);

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider(int i) {
        super(i);
    }
}
