/*
 * Wraps one Pangle rewarded ad for mediation. The constructor keeps the request configuration,
 * load callback, loader host and request factory. A load listener later fills adCallback and
 * rewardedAd, and showAd displays the stored ad. showAd dereferences rewardedAd, so it may only be
 * called after a successful load has assigned it.
 */
package ads.pangle;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import adlisteners.AdInteractionListener;
import adconfig.AdConfigFactory;
import adconfig.AdLoaderHost;
import adconfig.AdOptionsProvider;
import adconfig.AdRequestFactory;

public final class PangleRewardedAd implements MediationRewardedAd {
    public final MediationRewardedAdConfiguration config;
    public final MediationAdLoadCallback loadCallback;
    public final AdLoaderHost loaderHost;
    public final AdRequestFactory requestFactory;
    /**
     * Holds whatever the load callback's onSuccess returned; null until the ad has loaded.
     */
    public MediationRewardedAdCallback adCallback;
    public PAGRewardedAd rewardedAd;

    public PangleRewardedAd(
            MediationRewardedAdConfiguration config,
            MediationAdLoadCallback loadCallback,
            AdConfigFactory adConfigFactory,
            AdLoaderHost loaderHost,
            AdRequestFactory requestFactory,
            AdOptionsProvider optionsProvider
    ) {
        this.config = config;
        this.loadCallback = loadCallback;
        this.loaderHost = loaderHost;
        this.requestFactory = requestFactory;
    }

@Override
    public void showAd(Context context) {
        // A fresh interaction listener is attached before show, so it is in place when the ad
        // opens.
        this.rewardedAd.setAdInteractionListener(new AdInteractionListener(this, 14));

        // Only an Activity can be handed to show; any other Context, including null, results in
        // show(null).
        if (context instanceof Activity) {
            this.rewardedAd.show((Activity) context);
        } else {
            this.rewardedAd.show(null);
        }
    }

}
