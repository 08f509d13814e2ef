/*
 * Handles clicks on VipActivity, with the constructor's id choosing the action. 0 selects the
 * monthly plan, 1 selects the yearly plan, 2 starts a purchase, 3 retries loading billing data,
 * and any other id calls goBack. It mirrors the fragment listener, but it passes the activity
 * itself where the fragment version must call requireActivity.
 */
package app.vip;

import android.view.View;
import android.widget.ProgressBar;

import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.feature.billing.VipViewModel;

import app.ui.binding.AdDialogContent;
import kotlin.jvm.internal.Intrinsics;

public final class VipClickListener implements View.OnClickListener {
    public final int id;
    public final VipActivity activity;

    public VipClickListener(VipActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        VipActivity activity = this.activity;

        switch (id) {
            case 0: {
                int productYear = VipActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Monthly selection is left to the activity, while yearly selection below is done
                // inline.
                activity.selectMonthly();
                break;
            }
            case 1: {
                int productMonth = VipActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VipViewModel vipViewModel = activity.getViewModel();
                // Records the yearly product id on the view model, then marks the yearly price
                // view selected and the monthly one unselected so that exactly one looks chosen.
                vipViewModel.selectedProductId = "premium_user_year";

                AdDialogContent dialogContent = (AdDialogContent) activity.getBinding();
                dialogContent.yearlyPriceView.setViewSelected(true);
                dialogContent.monthlyPriceView.setViewSelected(false);

                break;
            }
            case 2: {
                int continueButton = VipActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                VipViewModel vipViewModel2 = activity.getViewModel();
                // The activity is already a FragmentActivity, so it is handed straight to purchase
                // with no attachment check.
                vipViewModel2.purchase(activity);
                break;
            }
            case 3: {
                int tryAgainButton = VipActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The progress bar is updated before billing.refresh(), so it is in its new state
                // while the reload runs.
                ProgressBar progressBar = ((AdDialogContent) activity.getBinding()).loadingTryAgainProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "loadingTryAgainProgressBar");
                com.bumptech.glide.d_2.J(progressBar);
                activity.getViewModel().billing.refresh();
                break;
            }
            // Any id outside 0 to 3 falls here, including negative ids.
            default: {
                int v = VipActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.goBack();
                break;
            }
        }
    }
}
