package app.interstitial;

import android.content.Context;

import app.ads.consent.AdConfig;
import app.ads2.AdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the app's one preloaded interstitial. InterstitialShower shows it; callback hears how the
 * show ended.
 */
public final class AdManager {
    public final Context context;
    public final AdConfig config;
    public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public AdCallback callback;
    public InterstitialAd interstitialAd;
    public boolean isLoading;
    public long lastShowTime;

    public AdManager(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Starts a load unless one is running, an ad is held or ads are off. */
    public final void load() {
        if (isLoading || interstitialAd != null || config.adsDisabled()) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                isLoading = false;
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoading = false;
            }
        });
    }

    public final void loadAd() {
        load();
    }
}
