/*
 * Renders each VipViewModel LiveData emission onto the VipFragment binding, with kind fixed at
 * construction choosing how the value is read. Product details toggle between a price layout and
 * an error layout and fill each plan card's price from the matching product; a billing state
 * either switches to the premium layout or opens a premium sheet dialog; a purchase list updates
 * the premium and ad flags. Every branch returns Unit, as a Kotlin Function1 with no result
 * requires.
 */
package app.vip;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import app.base.BottomSheetDialog;
import app.billing2.ProductInfo;
import app.billing3.OtherSubscriptionKind;
import app.billing3.SubscriptionItem;
import app.billing3.SubscriptionKind;
import app.premium.PremiumSheetDialog;
import app.ui.binding.AdDialogContent;
import app.ui.binding.PremiumSheetBinding;

import com.norderel.addmusictovideo.feature.billing.VipViewModel;
import com.norderel.addmusictovideo.feature.billing.view.BillingPriceView;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class VipFragmentObserver extends Lambda implements Function1 {
    public final VipFragment fragment;
    /**
     * Fixed per instance; VipFragment creates one observer per LiveData with 0, 1 and 2, and any
     * value other than 0 or 1 is read as purchases.
     */
    public final int kind;

    public VipFragmentObserver(VipFragment vipFragment, int i) {
        // Arity 1 matches Function1: invoke takes one argument.
        super(1);
        this.kind = i;
        this.fragment = vipFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object yearlyProduct;
        Object monthlyProduct;
        // kind 0: product details, 1: billing state, otherwise: purchases
        switch (this.kind) {
            case 0:
                List productDetailsList = (List) obj;
                VipFragment vipFragment = this.fragment;
                ProgressBar loadingTryAgainProgressBar = ((AdDialogContent) vipFragment.getBinding()).loadingTryAgainProgressBar;
                Intrinsics.checkNotNullExpressionValue(loadingTryAgainProgressBar, "loadingTryAgainProgressBar");
                // Runs before the empty check, so the progress bar gets the same treatment whether
                // loading returned products or nothing.
                com.bumptech.glide.d_2.v(loadingTryAgainProgressBar);
                boolean isEmpty = productDetailsList.isEmpty();
                AppCompatTextView btnGetPremium = ((AdDialogContent) vipFragment.getBinding()).btnGetPremium;
                LinearLayoutCompat layoutPrice = ((AdDialogContent) vipFragment.getBinding()).layoutPrice;
                // An empty list applies d_2.v to the price layout, purchase button and both
                // description texts and d_2.J to the error layout and try-again button; a
                // non-empty list swaps every one of those calls.
                if (isEmpty) {
                    Intrinsics.checkNotNullExpressionValue(layoutPrice, "layoutPrice");
                    com.bumptech.glide.d_2.v(layoutPrice);
                    LinearLayout layoutError = ((AdDialogContent) vipFragment.getBinding()).layoutError;
                    Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                    com.bumptech.glide.d_2.J(layoutError);
                    Intrinsics.checkNotNullExpressionValue(btnGetPremium, "btnGetPremium");
                    com.bumptech.glide.d_2.v(btnGetPremium);
                    LinearLayoutCompat btnTryAgain = ((AdDialogContent) vipFragment.getBinding()).btnTryAgain;
                    Intrinsics.checkNotNullExpressionValue(btnTryAgain, "btnTryAgain");
                    com.bumptech.glide.d_2.J(btnTryAgain);
                    AppCompatTextView tvDes1 = ((AdDialogContent) vipFragment.getBinding()).tvDes1;
                    Intrinsics.checkNotNullExpressionValue(tvDes1, "tvDes1");
                    com.bumptech.glide.d_2.v(tvDes1);
                    AppCompatTextView tvManagerSub = ((AdDialogContent) vipFragment.getBinding()).tvManagerSub;
                    Intrinsics.checkNotNullExpressionValue(tvManagerSub, "tvManagerSub");
                    com.bumptech.glide.d_2.v(tvManagerSub);
                } else {
                    Intrinsics.checkNotNullExpressionValue(layoutPrice, "layoutPrice");
                    com.bumptech.glide.d_2.J(layoutPrice);
                    LinearLayout layoutError = ((AdDialogContent) vipFragment.getBinding()).layoutError;
                    Intrinsics.checkNotNullExpressionValue(layoutError, "layoutError");
                    com.bumptech.glide.d_2.v(layoutError);
                    Intrinsics.checkNotNullExpressionValue(btnGetPremium, "btnGetPremium");
                    com.bumptech.glide.d_2.J(btnGetPremium);
                    LinearLayoutCompat btnTryAgain = ((AdDialogContent) vipFragment.getBinding()).btnTryAgain;
                    Intrinsics.checkNotNullExpressionValue(btnTryAgain, "btnTryAgain");
                    com.bumptech.glide.d_2.v(btnTryAgain);
                    AppCompatTextView tvDes1 = ((AdDialogContent) vipFragment.getBinding()).tvDes1;
                    Intrinsics.checkNotNullExpressionValue(tvDes1, "tvDes1");
                    com.bumptech.glide.d_2.J(tvDes1);
                    AppCompatTextView tvManagerSub = ((AdDialogContent) vipFragment.getBinding()).tvManagerSub;
                    Intrinsics.checkNotNullExpressionValue(tvManagerSub, "tvManagerSub");
                    com.bumptech.glide.d_2.J(tvManagerSub);
                }
                // Linear scan for the first entry whose productDetails.c equals the yearly id;
                // later duplicates are ignored and no match leaves yearlyProduct null. Every
                // element must be a ProductInfo or the cast throws.
                Iterator it = productDetailsList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        yearlyProduct = null;
                        break;
                    }
                    Object next = it.next();
                    String productId = ((ProductInfo) next).productDetails.c;
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    if (Intrinsics.areEqual(productId, "premium_user_year")) {
                        yearlyProduct = next;
                        break;
                    }
                }
                ProductInfo yearlyProductInfo = (ProductInfo) yearlyProduct;
                // A missing product leaves that card's price text as it was. For example, a list
                // holding only the monthly product gets the non-empty arrangement, skips the
                // yearly card and sets only the monthly price.
                if (yearlyProductInfo != null) {
                    BillingPriceView yearlyPriceView = ((AdDialogContent) vipFragment.getBinding()).priceYearly;
                    String yearlyPrice = yearlyProductInfo.getFormattedPrice();
                    String yearlyPeriod = vipFragment.getString(2131952860);
                    Intrinsics.checkNotNullExpressionValue(yearlyPeriod, "getString(...)");
                    yearlyPriceView.setPriceText(yearlyPrice, yearlyPeriod);
                }
                // Second scan over the same list, for the monthly id that selectMonthly stores as
                // the selected product.
                Iterator monthlyIterator = productDetailsList.iterator();
                while (true) {
                    if (!monthlyIterator.hasNext()) {
                        monthlyProduct = null;
                        break;
                    }
                    Object next = monthlyIterator.next();
                    String productId = ((ProductInfo) next).productDetails.c;
                    Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                    if (Intrinsics.areEqual(productId, "premium_user_monthly")) {
                        monthlyProduct = next;
                        break;
                    }
                }
                ProductInfo monthlyProductInfo = (ProductInfo) monthlyProduct;
                if (monthlyProductInfo != null) {
                    BillingPriceView monthlyPriceView = ((AdDialogContent) vipFragment.getBinding()).priceMonthly;
                    String monthlyPrice = monthlyProductInfo.getFormattedPrice();
                    String monthlyPeriod = vipFragment.getString(2131952226);
                    Intrinsics.checkNotNullExpressionValue(monthlyPeriod, "getString(...)");
                    monthlyPriceView.setPriceText(monthlyPrice, monthlyPeriod);
                }
                return Unit.INSTANCE;
            case 1:
                SubscriptionItem subscriptionItem = (SubscriptionItem) obj;
                // Any OtherSubscriptionKind instance counts as owned, matched by type so each
                // fresh instance posted by markPurchased matches; OWNED is matched by equality.
                boolean isOwned = subscriptionItem instanceof OtherSubscriptionKind;
                VipFragment host = this.fragment;
                if (isOwned || Intrinsics.areEqual(subscriptionItem, SubscriptionKind.OWNED)) {
                    host.showPremiumInfo();
                } else {
                    BottomSheetDialog<PremiumSheetBinding> premiumSheetDialog = new PremiumSheetDialog();
                    FragmentManager childFragmentManager = host.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    premiumSheetDialog.show(childFragmentManager, PremiumSheetDialog.class.getSimpleName());
                }
                return Unit.INSTANCE;
            default:
                List purchasesList = (List) obj;
                // A null list throws here, before any flag is written.
                Intrinsics.checkNotNull(purchasesList);
                // Same rule as VipActionHandler.postPurchases for the App: one or more purchases
                // sets premium and ad unlock true, an empty list sets both false.
                boolean hasPurchases = !purchasesList.isEmpty();
                VipFragment purchaseHost = this.fragment;
                VipViewModel viewModel = purchaseHost.getViewModel();
                viewModel.sharedPref.setPremium(hasPurchases);
                viewModel.adsRepository.setAdsUnlocked(hasPurchases);
                // Only a non-empty list changes the layout; an empty list clears the flags but
                // leaves whatever layout is showing, so an earlier premium layout stays on screen.
                if (hasPurchases) {
                    purchaseHost.showPremiumInfo();
                }
                return Unit.INSTANCE;
        }
    }
}
