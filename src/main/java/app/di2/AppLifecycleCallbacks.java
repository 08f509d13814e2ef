/*
 * Activity lifecycle callbacks tied to one App instance. They pause and resume the Adjust SDK with
 * each activity pause and resume, and keep App.currentActivity pointing at the most recently
 * started activity. On every activity start they also ask the app's app open ad manager to load an
 * ad. The other callbacks only check that their arguments are non-null.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.norderel.addmusictovideo.App;

import app.ads4.AppOpenAdManager;

public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final App app;

    public AppLifecycleCallbacks(App app) {
        this.app = app;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Pairs with onActivityResumed, so Adjust's session tracking follows whichever activity is
        // in the foreground.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        App app = this.app;
        // Set on every start and cleared in onActivityStopped only when that same activity
        // stops.
        app.currentActivity = activity;
        AppOpenAdManager appOpenAdManager = app.adOpenManager;
        // A missing adOpenManager is not skipped:
        // Intrinsics.throwUninitializedPropertyAccessException runs, and then throw null raises a
        // NullPointerException.
        if (appOpenAdManager != null) {
            // A load is requested on every start, both when returning from the background and when
            // moving between activities.
            appOpenAdManager.loadAd();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adOpenManager");
            throw null;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Reference comparison. If activity B started before activity A stops, B is already
        // current and stays so; only A's own stop clears it.
        if (this.app.currentActivity == activity) {
            this.app.currentActivity = null;
        }
    }
}
