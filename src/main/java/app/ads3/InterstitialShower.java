/*
 * Shows the manager's loaded interstitial ad when its preferences and the shared timing state in
 * MathUtils allow it, and reports failure otherwise. A successful show clears the held ad, starts
 * the next load and sets MathUtils.showing. That flag then blocks any further show until it is
 * cleared again.
 */
package app.ads3;

import app.ads2.AdCallback;

import adsmanager.AdContentCallback;
import app.interstitial.AdManager;

import adstate.MathUtils;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows the interstitial ad held by an {@link AdManager} when the configured gaps allow it,
 * otherwise hands control straight back to the callback.
 */
public final class InterstitialShower {
    public final AdManager adManager;
    public final Activity activity;

    public InterstitialShower(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    public final void show(AdCallback callback) {
        AdManager manager = adManager;
        Activity activity = this.activity;

        manager.callback = callback;
        InterstitialAd ad = manager.interstitialAd;
        // No ad is ready. A load is started for a later call, but this call fails right away.
        if (ad == null) {
            manager.load();
            if (manager.callback != null) {
                manager.callback.onFailure();
                return;
            }
            return;
        }

        // Any one check blocks the show. The dismiss gap uses <= and the show gap uses <. So
        // exactly 15000 ms after a dismiss still fails, while exactly 45000 ms after the last show
        // passes. With the defaults, a show 30000 ms after the last one fails.
        if (!manager.config.preferences().getBoolean("is_show_inter", true)
                || System.currentTimeMillis() - MathUtils.lastDismissTime <= manager.config.preferences().getLong(
                "FROM_DISMISS_TO_SHOW_GAP",
                15000L
        ) || MathUtils.showing || manager.config.adsDisabled()
                || System.currentTimeMillis() - manager.lastShowTime < manager.config.preferences().getLong(
                "INTER_SHOW_GAP",
                45000L
        )) {
            if (manager.callback != null) {
                manager.callback.onFailure();
                return;
            } else {
                return;
            }
        }
        // Drop the ad being shown and start loading the next one.
        manager.interstitialAd = null;
        manager.load();
        manager.interstitialAd = null;
        // The flag is raised before show(), so a second call that arrives in between is refused by
        // the check above.
        MathUtils.showing = true;
        ad.setFullScreenContentCallback(new AdContentCallback(manager, 0));
        ad.show(activity);
    }
}
