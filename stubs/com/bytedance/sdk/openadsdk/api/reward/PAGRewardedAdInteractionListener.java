// Stand-in for the Pangle SDK (PAG): events of a shown rewarded ad.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
