/*
 * Two lazily created singletons that start and stop a repeating tracker as the app moves between
 * foreground and background. obtainPrimary builds the mode-0 instance, which drives
 * ViewStateTracker, and obtainSecondary builds the mode-1 instance, which drives TimerTracker;
 * each instance stores two helper objects. dispatchState starts the tracker on true; on false it
 * removes the tracker's pending runnable and clears its handler.
 */
package app.lifecycle;

import android.database.ContentObserver;
import android.os.Handler;

import app.debug.DebugHelper;
import app.image.ImagePickerIntents;
import app.billing2.ViewAndTextUtils;
import app.timer.TimerTracker;
import app.tracking.OmidSessionListener;
import app.video.VideoPickerIntents;
import app.view.ViewStateTracker;

public final class ScheduledTaskController implements ForegroundListener, OmidSessionListener {
    /**
     * Created on the first obtain call with no locking, so creation is not synchronized between
     * threads.
     */
    public static ScheduledTaskController primaryInstance;
    public static ScheduledTaskController secondaryInstance;

    public final int mode;
    public ContentObserver observer;
    public float progress;
    public Object task;
    public final Object handlerArg;
    public final Object runnableArg;

    public ScheduledTaskController(int mode, Object handlerArg, Object runnableArg) {
        this.mode = mode;
        this.progress = 0.0f;
        this.handlerArg = handlerArg;
        this.runnableArg = runnableArg;
    }

    public static ScheduledTaskController obtainPrimary() {
        if (primaryInstance == null) {
            VideoPickerIntents p1 = new VideoPickerIntents(14);
            ImagePickerIntents p2 = new ImagePickerIntents(15);
            // ImagePickerIntents is stored as handlerArg and VideoPickerIntents as runnableArg,
            // which is the reverse of their creation order.
            primaryInstance = new ScheduledTaskController(0, p2, p1);
        }
        return primaryInstance;
    }

    public static ScheduledTaskController obtainSecondary() {
        if (secondaryInstance == null) {
            ViewAndTextUtils p1 = new ViewAndTextUtils(18);
            DebugHelper p2 = new DebugHelper(18);
            // DebugHelper goes in as handlerArg and ViewAndTextUtils as runnableArg.
            secondaryInstance = new ScheduledTaskController(1, p2, p1);
        }
        return secondaryInstance;
    }

    @Override
    public final void dispatchState(boolean state) {
        switch (mode) {
            case 0: {
                if (state) {
                    ViewStateTracker.INSTANCE.getClass();
                    ViewStateTracker.start();
                } else {
                    ViewStateTracker.INSTANCE.getClass();
                    Handler handler = ViewStateTracker.handler;
                    // A null handler means the tracker is already stopped, so repeated false calls
                    // do nothing.
                    if (handler != null) {
                        handler.removeCallbacks(ViewStateTracker.runnable);
                        // Clearing the handler makes the null check above skip later stop calls.
                        ViewStateTracker.handler = null;
                    }
                }
                break;
            }
            default: {
                if (state) {
                    TimerTracker.INSTANCE.getClass();
                    TimerTracker.start();
                } else {
                    TimerTracker.INSTANCE.getClass();
                    Handler handler = TimerTracker.handler;
                    if (handler != null) {
                        handler.removeCallbacks(TimerTracker.runnable);
                        // Same stop steps as mode 0, applied to TimerTracker.
                        TimerTracker.handler = null;
                    }
                }
                break;
            }
        }
    }
}
