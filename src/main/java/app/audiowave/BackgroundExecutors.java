/*
 * Creates one shared single-thread ExecutorService when the class loads, so every task submitted
 * to backgroundExecutor runs one at a time, in the order it was submitted.
 */
package app.audiowave;


import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutors {
    public static final ExecutorService backgroundExecutor;

    static {
        new Handler(Looper.getMainLooper());
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        backgroundExecutor = newSingleThreadExecutor;
    }
}
