/*
 * Handles clicks on VipFragment, with the constructor's id choosing the action. 0 selects the
 * monthly plan, 1 selects the yearly plan, 2 starts a purchase from the hosting activity, 3
 * refreshes billing after updating the progress bar, and any other id dismisses the fragment.
 */
package app.vip;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.norderel.addmusictovideo.feature.billing.VipViewModel;

import app.ui.binding.AdDialogContent;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
   public final int id;

   public final VipFragment fragment;

   public FragmentClickListener(VipFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      VipFragment fragment = this.fragment;
      switch (id) {
         // The default case is written first, but switch order does not matter: any id outside 0
         // to 3 dismisses.
         default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.dismiss();
            return;
         }
         case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.selectMonthly();
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            VipViewModel vipViewModel = fragment.getViewModel();
            // Yearly selection is done inline rather than through a fragment method. It stores the
            // product id on the view model, then toggles both price views so only the yearly one
            // is marked selected.
            vipViewModel.selectedProductId = "premium_user_year";

            ((AdDialogContent)fragment.getBinding()).yearlyPriceView.setViewSelected(true);
            ((AdDialogContent)fragment.getBinding()).monthlyPriceView.setViewSelected(false);
            return;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            VipViewModel vipViewModel2 = fragment.getViewModel();
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // so a click after detach fails here instead of passing null to purchase.
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            vipViewModel2.purchase(requireActivity);
            return;
         }
         case 3: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The progress bar is updated before refresh is called, so it is already in its new
            // state when the new product data arrives.
            ProgressBar progressBar = ((AdDialogContent)fragment.getBinding()).loadingTryAgainProgressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "loadingTryAgainProgressBar");
            com.bumptech.glide.d_2.J(progressBar);
            fragment.getViewModel().billing.refresh();
            return;
         }


      }
   }
}
