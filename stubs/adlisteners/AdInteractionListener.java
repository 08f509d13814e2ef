package adlisteners;

import ads.pangle.PangleRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/** Stands in for the Pangle mediation adapter's interaction listener: kind 14 reports a shown rewarded ad's events to its callback. */
public final class AdInteractionListener implements PAGRewardedAdInteractionListener {
    public final Object target;
    public final int kind;

    public AdInteractionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private MediationRewardedAdCallback callback() {
        return kind == 14 ? ((PangleRewardedAd) target).adCallback : null;
    }

    @Override
    public void onAdShowed() {
        MediationRewardedAdCallback callback = callback();
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdClicked() {
        MediationRewardedAdCallback callback = callback();
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    /**
     * Dismissal is dropped in this stub, while the Pangle adapter's rewarded ad reports it through
     * its callback's onAdClosed.
     */
    @Override
    public void onAdDismissed() {
    }
}
