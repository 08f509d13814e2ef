/*
 * Load callback for app-open ads. On success it stores the ad on its manager and attaches a
 * paid-event listener. On failure it schedules another load with a growing delay. Both paths clear
 * the manager's isLoading flag. Success also resets retryCount to zero, so the next failure starts
 * the backoff again at the shortest delay.
 */
package app.ads5;




import kotlin.jvm.internal.Intrinsics;
import app.listeners.DispatchingListener;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.TimeUnit;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("ADS_maintainable", "AdmobAdOpenManager onAdFailedToLoad: ");
        app.ads4.AppOpenAdManager adManager = this.manager;
        // The counter is raised before the delay is computed, so the first failure waits 2^1
        // seconds, not 2^0.
        int retryCount = adManager.retryCount + 1;
        adManager.retryCount = retryCount;
        this.manager.isLoading = false;
        // exponential backoff, capped at 2^6 seconds
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min((long) 6, (long) retryCount)));
        // The retry is posted to the main looper, whatever thread delivered the failure.
        new Handler(Looper.getMainLooper()).postDelayed(adManager::loadAd, millis);
    }

    @Override
    public final void onAdLoaded(AppOpenAd o) {
        AppOpenAd ad = (AppOpenAd) o;
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppOpenAdManager adManager = this.manager;
        adManager.appOpenAd = ad;
        adManager.isLoading = false;
        adManager.retryCount = 0;
        Log.d("ADS_maintainable", "AdmobAdOpenManager onAdLoaded: ");
        ad.setOnPaidEventListener(new DispatchingListener(ad, 11));
    }
}
