/*
 * Routes billing callbacks to either a VipViewModel or the App, chosen by kind. Every
 * state-changing method switches on kind, and most act only for kind 0: they write premium and
 * ad-unlock flags through the view model and post to its billingState, productDetails and
 * purchases LiveData, which VipFragmentObserver renders. postPurchases is the only method that
 * also acts for a non-zero kind, writing the same two flags on the App's stores.
 */
package app.vip;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.feature.billing.VipViewModel;

import app.billing3.OtherSubscriptionKind;
import app.billing3.SubscriptionKind;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdUnlockStore;
import app.prefs.SharedPrefs;

import java.util.ArrayList;

public final class VipActionHandler {

    // a VipViewModel for kind 0, the App otherwise
    public final Object target;
    /**
     * Only 0 versus any other value matters: every switch has a case 0 and a default, and it
     * decides which cast target gets.
     */
    public final int kind;

    public VipActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * These four private methods and the two callbacks below have empty bodies, so failures and
     * cancelled purchases change no state.
     */
    private final void reset() {
    }

    private final void dismiss() {
    }

    private final void cancel() {
    }

    private final void release() {
    }

    public final void onBillingFailed() {
    }

    public final void onPurchaseCancelled() {
    }

    /**
     * Routed through showRetry, which for kind 0 posts OWNED and sets both flags, so the fragment
     * switches to its premium layout.
     */
    public final void onItemAlreadyOwned() {
        showRetry();
    }

    public final void onProductsLoaded(ArrayList list) {
        postProductDetails(list);
    }

    public final void setStateIdle() {
        switch (kind) {
            case 0:
                VipViewModel vipViewModel = (VipViewModel) target;
                vipViewModel.billingState.setValue(SubscriptionKind.IDLE);
                break;
            default:
                break;
        }
    }

    /**
     * Flags are written before the new OtherSubscriptionKind is posted, so an observer reacting to
     * that state already finds premium and ad unlock set.
     */
    public final void markPurchased() {
        switch (kind) {
            case 0:
                VipViewModel vipViewModel = (VipViewModel) target;
                vipViewModel.sharedPref.setPremium(true);
                vipViewModel.adsRepository.setAdsUnlocked(true);
                vipViewModel.billingState.setValue(new OtherSubscriptionKind());
                break;
            default:
                break;
        }
    }

    public final void showRetry() {
        switch (kind) {
            case 0:
                VipViewModel vipViewModel = (VipViewModel) target;
                vipViewModel.billingState.setValue(SubscriptionKind.OWNED);
                vipViewModel.sharedPref.setPremium(true);
                vipViewModel.adsRepository.setAdsUnlocked(true);
                break;
            default:
                break;
        }
    }

    public final void postProductDetails(ArrayList list) {
        switch (kind) {
            case 0:
                // The null check runs in both branches, so a null list throws even when kind is
                // non-zero.
                Intrinsics.checkNotNullParameter(list, "listProductDetails");
                ((VipViewModel) target).productDetails.setValue(list);
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "listProductDetails");
                break;
        }
    }

    public final void postPurchases(ArrayList list) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "listPurchases");
                ((VipViewModel) target).purchases.setValue(list);
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "listPurchases");
                // An empty list sets premium and ad unlock to false; a list of one or more
                // purchases sets both to true.
                boolean hasPurchases = !list.isEmpty();
                App app = (App) target;
                SharedPrefs sharedPrefs = app.preferenceStore;
                // A null field throws an UninitializedPropertyAccessException naming the property;
                // since the preference store is written first, a missing ad store throws only
                // after premium was already updated.
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                sharedPrefs.setPremium(hasPurchases);
                AdUnlockStore adUnlockStore = app.appComponentHelper;
                if (adUnlockStore != null) {
                    adUnlockStore.setAdsUnlocked(hasPurchases);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adsRepository");
                    throw null;
                }
        }
    }

    public final void setStateLoaded() {
        switch (kind) {
            case 0:
                VipViewModel vipViewModel = (VipViewModel) target;
                vipViewModel.billingState.setValue(SubscriptionKind.LOADED);
                break;
            default:
                break;
        }
    }
}
