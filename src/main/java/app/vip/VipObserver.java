/*
 * Observer callbacks for VipActivity, with id choosing which stream a call handles. 0 receives the
 * product list, 1 a purchase result, and any other id the list of active subscriptions. For
 * products it updates the progress bar, switches two groups of views in opposite directions
 * depending on whether the list is empty, and then fills the yearly and monthly price views from
 * the products with matching ids. A purchase result either opens PurchaseDialog or calls
 * onPurchased. A subscription list writes the premium flag into both view-model stores and calls
 * onPurchased when the list is non-empty. Every branch returns Unit.
 */
package app.vip;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.feature.billing.VipViewModel;
import com.norderel.addmusictovideo.feature.billing.view.BillingPriceView;

import app.ui.binding.AdDialogContent;
import app.ui.binding.PurchaseDialogContent;

import app.billing2.ProductInfo;

import app.billing3.PurchaseResult;
import app.billing3.OtherSubscriptionKind;
import app.billing3.SubscriptionKind;

import dialogs.BottomSheetDialog;

import purchase.PurchaseDialog;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class VipObserver extends Lambda implements Function1 {
    public final int id;
    public final VipActivity activity;

    public VipObserver(VipActivity activity, int id) {
        super(1);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        VipActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;

        switch (id) {
            case 0: {
                // Unchecked cast: obj must be a List of ProductInfo, or the loops below throw
                // ClassCastException when they read an element.
                List<ProductInfo> it = (List<ProductInfo>) obj;
                ProgressBar progressBar = ((AdDialogContent) activity.getBinding()).loadingTryAgainProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "loadingTryAgainProgressBar");
                com.bumptech.glide.d_2.v(progressBar);

                // Each of the six views receives the opposite helper in the empty branch from the
                // one it receives in the non-empty branch. Price layout, buy button and both
                // description texts form one group; error layout and retry button form the other.
                // Which group is active depends only on emptiness.
                if (it.isEmpty()) {
                    LinearLayoutCompat layoutPrice = ((AdDialogContent) activity.getBinding()).layoutPrice;
                    Intrinsics.checkNotNullExpressionValue(layoutPrice, "layoutPrice");
                    com.bumptech.glide.d_2.v(layoutPrice);

                    LinearLayout layoutError = ((AdDialogContent) activity.getBinding()).layoutError;
                    Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                    com.bumptech.glide.d_2.J(layoutError);

                    AppCompatTextView btnGetPremium = ((AdDialogContent) activity.getBinding()).btnGetPremium;
                    Intrinsics.checkNotNullExpressionValue(btnGetPremium, "btnGetPremium");
                    com.bumptech.glide.d_2.v(btnGetPremium);

                    LinearLayoutCompat btnTryAgain = ((AdDialogContent) activity.getBinding()).btnTryAgain;
                    Intrinsics.checkNotNullExpressionValue(btnTryAgain, "btnTryAgain");
                    com.bumptech.glide.d_2.J(btnTryAgain);

                    AppCompatTextView tvDes1 = ((AdDialogContent) activity.getBinding()).tvDes1;
                    Intrinsics.checkNotNullExpressionValue(tvDes1, "tvDes1");
                    com.bumptech.glide.d_2.v(tvDes1);

                    AppCompatTextView tvManagerSub = ((AdDialogContent) activity.getBinding()).tvManagerSub;
                    Intrinsics.checkNotNullExpressionValue(tvManagerSub, "tvManagerSub");
                    com.bumptech.glide.d_2.v(tvManagerSub);

                } else {
                    LinearLayoutCompat layoutPrice = ((AdDialogContent) activity.getBinding()).layoutPrice;
                    Intrinsics.checkNotNullExpressionValue(layoutPrice, "layoutPrice");
                    com.bumptech.glide.d_2.J(layoutPrice);

                    LinearLayout layoutError = ((AdDialogContent) activity.getBinding()).layoutError;
                    Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                    com.bumptech.glide.d_2.v(layoutError);

                    AppCompatTextView btnGetPremium = ((AdDialogContent) activity.getBinding()).btnGetPremium;
                    Intrinsics.checkNotNullExpressionValue(btnGetPremium, "btnGetPremium");
                    com.bumptech.glide.d_2.J(btnGetPremium);

                    LinearLayoutCompat btnTryAgain = ((AdDialogContent) activity.getBinding()).btnTryAgain;
                    Intrinsics.checkNotNullExpressionValue(btnTryAgain, "btnTryAgain");
                    com.bumptech.glide.d_2.v(btnTryAgain);

                    AppCompatTextView tvDes1 = ((AdDialogContent) activity.getBinding()).tvDes1;
                    Intrinsics.checkNotNullExpressionValue(tvDes1, "tvDes1");
                    com.bumptech.glide.d_2.J(tvDes1);
                    AppCompatTextView tvManagerSub = ((AdDialogContent) activity.getBinding()).tvManagerSub;
                    Intrinsics.checkNotNullExpressionValue(tvManagerSub, "tvManagerSub");
                    com.bumptech.glide.d_2.J(tvManagerSub);
                }
                // The same list is searched twice, once per product id. Each search stops at the
                // first match, so a duplicate id after the first is ignored.
                Iterable products = it;
                Iterator yearlyIterator = products.iterator();

                Object yearlyProduct;
                String yearlyId;
                // The loop ends on the first product whose id equals "premium_user_year", or with
                // null when the list runs out. For ids [premium_user_monthly, premium_user_year],
                // the first pass misses and the second leaves yearlyProduct on the second item. An
                // empty list yields null right away.
                do {
                    if (!yearlyIterator.hasNext()) {
                        yearlyProduct = null;
                        break;
                    }

                    yearlyProduct = yearlyIterator.next();
                    ProductInfo candidate = (ProductInfo) yearlyProduct;
                    yearlyId = candidate.productDetails.productId;
                    Intrinsics.checkNotNullExpressionValue(yearlyId, "getProductId(...)");
                } while(!Intrinsics.areEqual(yearlyId, "premium_user_year"));

                ProductInfo yearly = (ProductInfo) yearlyProduct;
                // If no yearly product is found, the yearly view keeps whatever text it had.
                if (yearly != null) {
                    BillingPriceView yearlyView = ((AdDialogContent)activity.getBinding()).yearlyPriceView;
                    // The text shown as the price is the value of getOfferToken, paired with a
                    // label read from a string resource.
                    String yearlyPrice = yearly.getOfferToken();
                    String yearlyLabel = activity.getString(2131952860);
                    Intrinsics.checkNotNullExpressionValue(yearlyLabel, "getString(...)");
                    yearlyView.setPriceText(yearlyPrice, yearlyLabel);
                }

                Iterator monthlyIterator = products.iterator();
                Object monthlyProduct;

                // Same search as the yearly one, written as a while loop, for
                // "premium_user_monthly". It yields null when no product matches.
                while(true) {
                    if (!monthlyIterator.hasNext()) {
                        monthlyProduct = null;
                        break;
                    }

                    Object next = monthlyIterator.next();
                    ProductInfo candidate = (ProductInfo) next;
                    String monthlyId = candidate.productDetails.productId;
                    Intrinsics.checkNotNullExpressionValue(monthlyId, "getProductId(...)");
                    if (Intrinsics.areEqual(monthlyId, "premium_user_monthly")) {
                        monthlyProduct = next;
                        break;
                    }
                }

                ProductInfo monthly = (ProductInfo) monthlyProduct;
                if (monthly != null) {
                    BillingPriceView monthlyView = ((AdDialogContent)activity.getBinding()).monthlyPriceView;
                    String monthlyPrice = monthly.getOfferToken();
                    String monthlyLabel = activity.getString(2131952226);
                    Intrinsics.checkNotNullExpressionValue(monthlyLabel, "getString(...)");
                    monthlyView.setPriceText(monthlyPrice, monthlyLabel);
                }

                return unit;
            }
            case 1: {
                PurchaseResult kind = (PurchaseResult) obj;
                // Only results that are neither an OtherSubscriptionKind nor equal to
                // SubscriptionKind.SUB_B open PurchaseDialog. Those two count as a completed
                // purchase and go to onPurchased.
                if (!(kind instanceof OtherSubscriptionKind) && !Intrinsics.areEqual(kind, SubscriptionKind.SUB_B)) {
                    BottomSheetDialog<PurchaseDialogContent> dialog = (BottomSheetDialog<PurchaseDialogContent>) new PurchaseDialog();
                    // The dialog class's simple name is used as the fragment tag.
                    dialog.show(activity.getSupportFragmentManager(), PurchaseDialog.class.getSimpleName());
                } else {
                    int code = VipActivity.requestCode;
                    activity.onPurchased();
                }

                return unit;
            }
            default: {
                List subList = (List) obj;


                // A null list throws here, before any store is touched.
                Intrinsics.checkNotNull(subList);
                // Any non-empty list counts as subscribed. One entry gives true, and an empty list
                // gives false.
                boolean hasSubscription = !subList.isEmpty();
                Log.d("fffff", "initObserver: " + hasSubscription);

                int i = VipActivity.requestCode;
                VipViewModel viewModel = activity.getViewModel();
                // Both stores receive the same flag in both cases, so an empty list writes false
                // to both and clears an earlier premium state.
                viewModel.premiumStore.update(hasSubscription);
                viewModel.premiumCache.update(hasSubscription);

                // Only a true flag leaves the screen through onPurchased. A false flag keeps the
                // activity open.
                if (hasSubscription) {
                    activity.onPurchased();
                }

                return unit;
            }
        }
    }

}
