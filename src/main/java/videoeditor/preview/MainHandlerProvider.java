/*
 * Supplies a new Handler bound to the main looper. RatioPreviewFragment wraps INSTANCE in a lazy,
 * so one handler is created on first use and reused for its delayed posts and cleanup.
 */
package videoeditor.preview;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider
extends Lambda
implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    public MainHandlerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
