package adsmanager;

import adstate.MathUtils;

import app.interstitial.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Events of a shown interstitial: records the show and dismiss times and reports the outcome to
 * the manager's callback.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final AdManager manager;
    public final int kind;

    public AdContentCallback(AdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        manager.lastShowTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MathUtils.showing = false;
        MathUtils.lastDismissTime = System.currentTimeMillis();
        // The flow goes on once the ad closes: onFailure is the "go on" of the project's callbacks.
        if (manager.callback != null) {
            manager.callback.onFailure();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        MathUtils.showing = false;
        if (manager.callback != null) {
            manager.callback.onFailure();
        }
    }
}
