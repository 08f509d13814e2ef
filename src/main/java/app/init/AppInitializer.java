package app.init;

// Imports only the left-out OM SDK steps need.
/*
import app.actions.ImagePickerIntents;
import app.audio.VolumeObserver;
import app.display.ScreenInfo;
import app.display.StateHolder;
import app.lifecycle.ActivityTracker;
import app.lifecycle.ContextHolder;
import app.lifecycle.ForegroundState;
import app.lifecycle.ScheduledTaskController;
import app.lifecycle.WebStateCallbacks;
import app.receiver.SystemEventReceiver;
import app.state.SharedState;
*/

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.view.WindowManager;

import androidx.work.F_2;

import com.bumptech.glide.d_2;

/**
 * Runs app-wide setup once per process; initGate makes every call after the first return before
 * any registration happens.
 */
public abstract class AppInitializer {
   public static final InitGate initGate = new InitGate();

    public static void initialize(final Context context) {
        InitGate initGateInstance = initGate;
        // The application context is used for every registration and holder below, so no activity
        // is kept alive by them.
        Context appContext = context.getApplicationContext();
        // The context check runs before the gate, so every call is checked, not only the first.
        d_2.a(appContext, "Application Context cannot be null");
        // The flag is set before any setup step, so a nested call during setup also returns here.
        if (initGateInstance.initialized) return;
        initGateInstance.initialized = true;

        // OM SDK (ad viewability) activation internals: volume observer, screen info, HDMI receiver, foreground tracking; the SDK isn't served and nothing here measures ads; no public API (left out).
        /*
        ScheduledTaskController controller = ScheduledTaskController.obtainPrimary();
        ImagePickerIntents volumeCallback = new ImagePickerIntents(14);
        Handler handler = new Handler();
        controller.volumeObserver = new VolumeObserver(handler, appContext, volumeCallback, controller);
        WebStateCallbacks webStateCallbacks = WebStateCallbacks.INSTANCE;
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(webStateCallbacks);
        }

        F_2.a = (UiModeManager) appContext.getSystemService(Context.UI_MODE_SERVICE);
        WindowManager previousWindowManager = ScreenInfo.windowManager;
        ScreenInfo.density = (float)appContext.getResources().getDisplayMetrics().density;
        ScreenInfo.windowManager = (WindowManager)appContext.getSystemService(Context.WINDOW_SERVICE);
        SharedState sharedState = StateHolder.state;
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG);
        appContext.registerReceiver(new SystemEventReceiver(1), filter);

        ContextHolder.INSTANCE.appContext = appContext.getApplicationContext();
        ForegroundState foregroundState = ForegroundState.INSTANCE;
        // Tracker registration and the initial foreground check run only once; changed is set at
        // the end of this block.
        if (foregroundState.changed) return;
        ActivityTracker tracker = foregroundState.callbacks;
        tracker.getClass();
       if (appContext instanceof Application) {
           ((Application) appContext).registerActivityLifecycleCallbacks(tracker);
        }
        tracker.listener = foregroundState;
        tracker.enabled = true;
        ActivityManager.RunningAppProcessInfo result = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(result);
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; a tracker that reports focus also
        // counts as foreground.
        boolean isForeground = result.importance == 100 || tracker.hasFocus();
        tracker.foreground = isForeground;
        // The first state is dispatched before being copied into foregroundState and before
        // changed is set.
        tracker.dispatchState(tracker.foreground);
        foregroundState.foreground = tracker.foreground;
        foregroundState.changed = true;
        */
    }
}
