/*
 * Runs one countdown for either of two targets; the constructor used fixes kind. For a
 * RewardAdDialog it counts 8 seconds in one-second ticks and writes the whole seconds left unless
 * an ad is showing. When that countdown finishes it shows the reward ad if the dialog is visible
 * and no ad is up. For a LaunchActivity it counts 2.5 seconds in 100 ms ticks, shows a loaded
 * interstitial at the first tick it can, and calls startAdFlow when time runs out. The static
 * MathUtils.adShown flag is shared with the ad code and stops a second interstitial.
 */
package app.rewarddialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.CountDownTimer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norderel.addmusictovideo.feature.splash.LaunchActivity;

import app.ads2.AdCallback;
import app.ads3.InterstitialShower;
import app.ui.binding.DialogRewardBinding;

import adsmanager.AdContentCallback;
import app.interstitial.AdManager;

import adstate.MathUtils;
import adcallbacks.ActivityAdCallback;

public final class CountdownTimerHelper extends CountDownTimer {

    // 0: countdown of the reward dialog, 1: ad wait on the launch screen.
    public final int kind;
    public final Object target;

    public CountdownTimerHelper(RewardAdDialog dialog) {
        super(8000L, 1000L);
        this.kind = 0;
        this.target = dialog;
    }

    public CountdownTimerHelper(LaunchActivity launchActivity) {
        super(2500L, 100L);
        this.kind = 1;
        this.target = launchActivity;
    }

    @Override
    public final void onFinish() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                RewardAdDialog rewardAdDialog = (RewardAdDialog) obj;
                // DialogClickListener sets isAdShowing when the user opens the VIP screen, which
                // stops the automatic show here.
                if (!rewardAdDialog.isAdShowing && rewardAdDialog.isVisible) {
                    rewardAdDialog.showRewardAd();
                }
                break;
            default:
                int i = LaunchActivity.INITIAL_STATE;
                ((LaunchActivity) obj).startAdFlow();
                break;
        }
    }

    @Override
    public final void onTick(long j) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                RewardAdDialog rewardAdDialog = (RewardAdDialog) obj;
                if (!rewardAdDialog.isAdShowing) {
                    // Truncating division: 7400 ms left shows 7.
                    long j2 = j / 1000;
                    ((DialogRewardBinding) rewardAdDialog.getBinding()).countdownText.setText(rewardAdDialog.getString(2131951651, String.valueOf(j2)));
                } else {
                    // If the dialog's timer is this one, cancelling it also stops its onFinish.
                    CountDownTimer countDownTimer = rewardAdDialog.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                break;
            default:
                LaunchActivity launchActivity = (LaunchActivity) obj;
                // Acts only while an interstitial is loaded and none has been shown yet. A tick
                // with no ad does nothing and waits for the next tick or for onFinish.
                if (launchActivity.getInterstitialShower().adManager.interstitialAd != null && !MathUtils.adShown) {
                    InterstitialShower adGate = launchActivity.getInterstitialShower();
                    ActivityAdCallback launchCallback = new ActivityAdCallback(launchActivity, 28);
                    AdManager adManager = adGate.adManager;
                    adManager.getClass();
                    Activity activity = adGate.activity;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    // The callback is stored before the ad is shown, so the failure branch below
                    // also reports to the launch callback.
                    adManager.callback = launchCallback;
                    InterstitialAd interstitialAd = adManager.interstitialAd;
                    if (interstitialAd != null) {
                        // The ad field is cleared and adShown is set before show, so no later tick
                        // can show the same ad again.
                        adManager.interstitialAd = null;
                        MathUtils.adShown = true;
                        interstitialAd.setFullScreenContentCallback(new AdContentCallback(adManager, 0));
                        interstitialAd.show(activity);
                    } else {
                        adManager.loadAd();
                        AdCallback adCallback = adManager.callback;
                        if (adCallback != null) {
                            adCallback.onFailure();
                        }
                    }
                    // When adTimer is this timer, cancelling it stops further ticks and its
                    // onFinish, so startAdFlow is not called from here after an ad was shown.
                    CountDownTimer countDownTimer2 = launchActivity.adTimer;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                    launchActivity.adTimer = null;
                }
                break;
        }
    }
}
