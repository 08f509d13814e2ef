// Stand-in for the Pangle SDK (PAG): a rewarded ad as the Pangle adapter shows it (none is ever served here).
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

public abstract class PAGRewardedAd {
    public abstract void setAdInteractionListener(PAGRewardedAdInteractionListener listener);

    public abstract void show(Activity activity);
}
