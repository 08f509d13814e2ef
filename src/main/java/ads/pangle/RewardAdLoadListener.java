/*
 * Receives Pangle load results for the ad held in a RewardAdState. A successful load is reported
 * to the mediation callback and stored on the PangleRewardedAd. An error is turned into an
 * AdError, logged as a warning and reported as a failure.
 */
package ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public final class RewardAdLoadListener implements PAGRewardedAdLoadListener {
    public final RewardAdState adHolder;

    public RewardAdLoadListener(RewardAdState adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd ad) {
        RewardAdState holder = this.adHolder;
        PangleRewardedAd pangleAd = (PangleRewardedAd) holder.pangleAd;
        // onSuccess runs before rewardedAd is assigned on the next line, so the ad object is
        // registered while its rewardedAd field is still null.
        pangleAd.adCallback = (MediationRewardedAdCallback) pangleAd.loadCallback.onSuccess(pangleAd);
        ((PangleRewardedAd) holder.pangleAd).rewardedAd = ad;
    }

    @Override
    public void onError(int code, String message) {
        AdError error = com.bumptech.glide.d_2.p(code, message);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((PangleRewardedAd) this.adHolder.pangleAd).loadCallback.onFailure(error);
    }
}
