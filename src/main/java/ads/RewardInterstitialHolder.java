package ads;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One rewarded interstitial of a reward dialog: the loaded ad (null until loaded and after use),
 * whether a load is running, and what to run once the reward is earned.
 */
public final class RewardInterstitialHolder {
    public RewardedInterstitialAd ad;
    public boolean isLoading;
    public Function0<Unit> callback;
}
