package app.ads4;

import app.ads.consent.AdConfig;
import app.ads5.AppOpenLoadCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the activity that was last started so an app-open ad has something to show over. Load
 * requests are refused for premium users and while a load is already running.
 */
public abstract class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public final Context context;
    public Activity currentActivity;
    public final AdConfig premiumManager;
    public boolean isLoading;
    public int retryCount;

    public AppOpenAdManager(Context context, AdConfig premiumManager) {
        this.context = context;
        this.premiumManager = premiumManager;
    }

    public final void loadAd() {
        // At most one request runs at a time: a call made while a load is running, or for a
        // premium user, does nothing.
        if (premiumManager.isPremium() || isLoading) {
            return;
        }
        // The loaded ad, its context and its unit id are kept by the concrete subclass.
        app.ads5.AppOpenAdManager controller = (app.ads5.AppOpenAdManager) this;
        // An ad that is already held is never replaced. A new load starts only after appOpenAd has
        // been cleared.
        if (controller.appOpenAd != null) {
            return;
        }
        // The flag is set before the request is issued, so a second loadAd call made meanwhile
        // returns at the check above.
        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenLoadCallback callback = new AppOpenLoadCallback(controller);
        AppOpenAd.load(controller.context2, controller.adUnitId, request, callback);
    }

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        Intrinsics.checkNotNullParameter(bundle, "p1");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
        // Cleared only when the recorded activity stops; an activity that opens another stops
        // after the new one has started.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("log_tags", "onActivityCreated: " + activity.getClass());
        // The activity is recorded on start, not on create, so it always refers to an activity
        // that has become visible.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "p0");
    }
}
