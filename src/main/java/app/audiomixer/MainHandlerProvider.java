package app.audiomixer;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the handler of the main looper for AudioTimelineView's lazy update handler.
public final class MainHandlerProvider extends Lambda implements Function0 {
    /**
     * Shared instance used for the lazy update handler.
     */
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    public MainHandlerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Tied to the main looper, so runnables posted through it run on the UI thread.
        return new Handler(Looper.getMainLooper());
    }
}
