/*
 * Handles clicks for three RewardAdDialog buttons, with action picking the branch. Action 0 stops
 * the countdown, closes the dialog and opens VipActivity. Action 1 shows the reward ad unless the
 * rewarded interstitial is still loading. Any other value only dismisses the dialog.
 */
package app.rewarddialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norderel.addmusictovideo.feature.billing.VipActivity;

import app.billing.ToastUtils;
import app.ui.binding.DialogRewardBinding;

import ads.RewardInterstitialHolder;

public final class DialogClickListener implements View.OnClickListener {

    // Selects which dialog button this listener handles.
    public final int action;
    public final RewardAdDialog dialog;

    public DialogClickListener(RewardAdDialog rewardAdDialog, int i) {
        this.action = i;
        this.dialog = rewardAdDialog;
    }

    @Override
    public final void onClick(View view) {
        RewardAdDialog rewardAdDialog = this.dialog;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(rewardAdDialog, "this$0");
                // isAdShowing is set before the cancel, so CountdownTimerHelper skips its own
                // reward ad even if a pending tick or finish still runs.
                rewardAdDialog.isAdShowing = true;
                CountDownTimer countDownTimer = rewardAdDialog.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                rewardAdDialog.dismiss();
                int i = VipActivity.COMPANION_FLAG;
                Context contextRequireContext = rewardAdDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                Intent intent = new Intent(contextRequireContext, VipActivity.class);
                // On this path the vip_screen extra is always false.
                intent.putExtra("vip_screen", false);
                rewardAdDialog.startActivity(intent);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(rewardAdDialog, "this$0");
                RewardInterstitialHolder rewardInterstitial = rewardAdDialog.rewardInter;
                // rewardInter is a late-initialized property, so a click before the dialog assigns
                // it throws UninitializedPropertyAccessException.
                if (rewardInterstitial == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewardInter");
                    throw null;
                }
                // While loading, only a toast appears and btnWatchAd is left untouched, so the
                // user can tap again once loading ends.
                if (rewardInterstitial.isLoading) {
                    ToastUtils.showToast(2131952837, rewardAdDialog);
                } else {
                    ConstraintLayout constraintLayout = ((DialogRewardBinding) rewardAdDialog.getBinding()).btnWatchAd;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "btnWatchAd");
                    com.bumptech.glide.d_2.v(constraintLayout);
                    rewardAdDialog.showRewardAd();
                }
                break;
            // Every action other than 0 and 1 lands here.
            default:
                Intrinsics.checkNotNullParameter(rewardAdDialog, "this$0");
                rewardAdDialog.dismiss();
                break;
        }
    }
}
