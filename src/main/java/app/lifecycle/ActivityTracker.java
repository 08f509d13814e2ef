/*
 * An activity lifecycle listener that keeps one foreground flag for the app and reports changes to
 * a listener while enabled is true. Only start and stop events do anything. A start sets the flag
 * to foreground; a stop asks the system for this process's importance and, if that is not
 * foreground, falls back to hasFocus. When the flag flips and enabled is true, handleStateChange
 * runs first and then the listener's dispatchState. type decides how listener is cast: 0 expects a
 * ForegroundListener, and any other value an OmidSessionListener. Subclasses override
 * handleStateChange and hasFocus, which here do nothing or return false.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

import app.tracking.OmidSessionListener;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Gates all notifications. The foreground flag keeps tracking while disabled, and enabling
     * later does not replay the current state.
     */
    public boolean enabled;
    public boolean foreground;
    /**
     * Stored as Object and cast according to type on each dispatch; an object of the wrong type
     * fails with ClassCastException at that moment.
     */
    public Object listener;
    public final int type;

    public ActivityTracker(int type) {
        this.type = type;
    }

    private void onEnabledChanged(boolean enabled) {}
    private void onForegroundChanged(boolean foreground) {}

    private final void onCreated(Activity activity, Bundle state) {}
    private final void onSaveState(Activity activity, Bundle state) {}
    private final void onDestroyed(Activity activity) {}
    private final void onPaused(Activity activity) {}
    private final void onResumed(Activity activity) {}
    private final void onStartedInternal(Activity activity) {}
    private final void onStoppedInternal(Activity activity) {}
    private final void onPostDestroyed(Activity activity) {}
    private final void onPreCreated(Activity activity, Bundle state) {}
    private final void onPreSaveState(Activity activity, Bundle state) {}

    /**
     * Hook run before the listener on every change; both branches are empty here, so subclasses
     * supply the work.
     */
    public void handleStateChange(boolean state) {
        switch (type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Fallback used when the process is not reported as foreground; both branches return false
     * here.
     */
    public boolean hasFocus() {
        boolean result;
        switch (type) {
            case 0: {
                result = false;
                break;
            }
            default: {
                result = false;
                break;
            }
        }
        return result;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle state) {
        switch (type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
        switch (type) {
            case 0: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (type) {
            case 0: {
                // Repeated starts while already in the foreground do nothing, so with several
                // activities only the first start notifies.
                if (!foreground) {
                    foreground = true;
                    if (enabled) {
                        handleStateChange(true);
                        Object obj = listener;
                        ForegroundListener listener = (ForegroundListener) obj;
                        if (listener != null) {
                            listener.dispatchState(true);
                        }
                    }
                }
                break;
            }
            default: {
                if (!foreground) {
                    foreground = true;
                    if (enabled) {
                        handleStateChange(true);
                        Object obj = listener;
                        OmidSessionListener listener = (OmidSessionListener) obj;
                        if (listener != null) {
                            listener.dispatchState(true);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (type) {
            case 0: {
                ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                // getMyMemoryState fills info for this process. Importance 100 is
                // RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so an app that stays visible after
                // one of its activities stops remains in the foreground.
                ActivityManager.getMyMemoryState(info);
                boolean active = info.importance == 100 || hasFocus();
                // Only a real change notifies: for example, foreground true and active false
                // switches the flag to background and dispatches false.
                if (foreground != active) {
                    foreground = active;
                    if (enabled) {
                        handleStateChange(active);
                        Object obj = listener;
                        ForegroundListener listener = (ForegroundListener) obj;
                        if (listener != null) {
                            listener.dispatchState(active);
                        }
                    }
                }
                break;
            }
            default: {
                // Same steps as type 0; only the cast listener type differs.
                ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(info);
                boolean active = info.importance == 100 || hasFocus();
                if (foreground != active) {
                    foreground = active;
                    if (enabled) {
                        handleStateChange(active);
                        Object obj = listener;
                        OmidSessionListener listener = (OmidSessionListener) obj;
                        if (listener != null) {
                            listener.dispatchState(active);
                        }
                    }
                }
                break;
            }
        }
    }
}
