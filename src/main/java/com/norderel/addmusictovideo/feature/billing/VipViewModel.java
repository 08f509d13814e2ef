package com.norderel.addmusictovideo.feature.billing;

import app.ads.AdUnlockStore;



import app.billing2.BillingManager;
import app.billing2.ProductInfo;
import app.prefs.SharedPrefs;
import app.vip.VipActionHandler;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;


import w9.k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the chosen product id and the purchase, product-details and error LiveData observed by
 * VipActivity. It also runs the purchase launch against the billing client.
 */
public final class VipViewModel extends ViewModel {
    @NonNull
    public final BillingManager billingManager;
    @NonNull
    public final AdUnlockStore adUnlockStore;
    @NonNull
    public final SharedPrefs sharedPrefs;

    public final MutableLiveData purchaseResult;
    public final MutableLiveData productDetails;
    public final MutableLiveData errorMessage;

    public String selectedProductId;


    public VipViewModel(
            @NonNull BillingManager billingRepository,
            @NonNull AdUnlockStore adsRepository,
            @NonNull SharedPrefs sharePref) {

        this.purchaseResult = new MutableLiveData();
        this.productDetails = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        // Yearly is only the default; VipActivity.selectProduct() sets it to monthly during
        // initViews.
        this.selectedProductId = "premium_user_year";

        this.billingManager = billingRepository;
        this.adUnlockStore = adsRepository;
        this.sharedPrefs = sharePref;

        VipActionHandler action =  new VipActionHandler(this, 0);
        // The handler is registered on the billing manager when the view model is built, so
        // billing events reach this view model.
        billingRepository.addListener(action);
    }

    /**
     * Launch path: find the selected product, build product and flow params, then hand them to
     * the billing client's launchBillingFlow. A missing product or offer notifies the manager's
     * listeners instead.
     */
    public final void launchBillingFlow(FragmentActivity activity) {
        BillingManager manager = this.billingManager;
        String productId = this.selectedProductId;

        ProductInfo productInfo = null;
        // The first product whose id matches wins. An empty list or no match means listeners get
        // onBillingFailed and nothing is launched.
        for (ProductInfo candidate : manager.productInfos) {
            if (candidate.productDetails.getProductId().equals(productId)) {
                productInfo = candidate;
                break;
            }
        }
        if (productInfo == null) {
            for (VipActionHandler listener : (ArrayList<VipActionHandler>) manager.listeners) {
                listener.onBillingFailed();
            }
            return;
        }

        // Product details parameters for the selected product
        ProductDetails details = productInfo.productDetails;
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        String productType = details.getProductType();
        if ("subs".equals(productType)) {
            List offerDetailsList = details.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails firstOffer;
            String offerToken;
            // A null offer list or null offer token is treated as failure and reported to
            // listeners. A non-null but empty token throws instead.
            if (offerDetailsList != null && (firstOffer = (ProductDetails.SubscriptionOfferDetails) k.n0(offerDetailsList)) != null) {
                offerToken = firstOffer.getOfferToken();
            } else {
                offerToken = null;
            }
            if (offerToken == null) {
                for (VipActionHandler listener : (ArrayList<VipActionHandler>) manager.listeners) {
                    listener.onBillingFailed();
                }
                return;
            }
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            paramsBuilder.setOfferToken(offerToken);
        }

        // Billing flow parameters; the purchase outcome comes back through the client's listener.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Arrays.asList(paramsBuilder.build())).build();
        BillingClient billingClient = manager.billingClient;
        billingClient.launchBillingFlow(activity, flowParams);
    }
}
