package ads.callbacks;

import ads.RewardInterstitialHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen events of an ad; kind 2: a reward dialog's rewarded interstitial, which is used up
 * once it has been dismissed or could not be shown.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final Object target;
    public final int kind;

    public FullScreenCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ((RewardInterstitialHolder) target).ad = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ((RewardInterstitialHolder) target).ad = null;
    }
}
