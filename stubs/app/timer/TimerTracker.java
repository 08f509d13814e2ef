// Stand-in for ad measurement (OMID) internals: the periodic timer of the measurement; it posts its tick on the main looper.
package app.timer;

import android.os.Handler;
import android.os.Looper;

public final class TimerTracker {
    public static final TimerTracker INSTANCE = new TimerTracker();
    public static Handler handler;
    public static final Runnable runnable = () -> {
    };

    private TimerTracker() {
    }

    public static void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
    }
}
