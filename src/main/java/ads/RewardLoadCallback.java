package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/** Load result of a reward dialog's rewarded interstitial: the ad is kept, the load flag cleared. */
public final class RewardLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final RewardInterstitialHolder holder;

    public RewardLoadCallback(RewardInterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        holder.ad = ad;
        holder.isLoading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        holder.ad = null;
        holder.isLoading = false;
    }
}
