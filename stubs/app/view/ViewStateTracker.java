// Stand-in for ad measurement (OMID) internals: the tree walker that measures ad views; it posts its pass on the main looper.
package app.view;

import android.os.Handler;
import android.os.Looper;

public final class ViewStateTracker {
    public static final ViewStateTracker INSTANCE = new ViewStateTracker();
    public static Handler handler;
    public static final Runnable runnable = () -> {
    };

    private ViewStateTracker() {
    }

    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
    }
}
