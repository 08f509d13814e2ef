/*
 * Holds the subscription screen's state and starts Play Billing purchases. Three MutableLiveData
 * fields carry product details, errors and purchase results to VipActivity. The constructor
 * registers a VipActionHandler bound to this ViewModel on the injected BillingManager.
 * launchBillingFlow finds the product named by selectedProductId in the manager's subsDetails and
 * builds product and flow parameters. It then checks the billing client's readiness and feature
 * flags, assembles a request Bundle and waits up to 5000 ms for a buy intent. A missing product or
 * subscription offer notifies the manager's listeners, while a client-side failure passes an f_2
 * result to the client's i and e methods and returns.
 */
package com.norderel.addmusictovideo.feature.billing;

import app.ads.AdUnlockStore;

import B0.l;

import C2.b_2;
import C2.c_2;
import C2.d_2;
import C2.f_2;
import C2.m_2;
import C2.n_2;
import C2.s_2;
import C2.w_2;
import C2.y_2;

import app.billing2.BillingManager;
import app.billing2.ProductInfo;
import app.prefs.SharedPrefs;
import app.vip.VipActionHandler;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.work.F_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import w9.k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class VipViewModel extends ViewModel {
    @NonNull
    public final BillingManager billingManager;
    @NonNull
    public final AdUnlockStore adUnlockStore;
    @NonNull
    public final SharedPrefs sharedPrefs;

    /**
     * These are raw MutableLiveData, so nothing here constrains the posted value types;
     * VipActivity.setupData observes all three.
     */
    public final MutableLiveData purchaseResult;
    public final MutableLiveData productDetails;
    public final MutableLiveData errorMessage;

    /**
     * Starts as "premium_user_year", but VipActivity.initConfig immediately sets
     * "premium_user_monthly", so the yearly default is used only if that never runs.
     * launchBillingFlow compares it with productDetails.c.
     */
    public String selectedProductId;

    // The same objects under the names VipActionHandler, VipFragment, VipObserver and VipClickListener read.
    public final MutableLiveData billingState;
    public final MutableLiveData purchases;
    public final SharedPrefs sharedPref;
    public final SharedPrefs premiumStore;
    public final AdUnlockStore adsRepository;
    public final AdUnlockStore premiumCache;
    public final BillingManager billing;


    public VipViewModel(
            @NonNull BillingManager billingRepository,
            @NonNull AdUnlockStore adsRepository,
            @NonNull SharedPrefs sharePref) {

        this.purchaseResult = new MutableLiveData();
        this.productDetails = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.selectedProductId = "premium_user_year";

        this.billingManager = billingRepository;
        this.adUnlockStore = adsRepository;
        this.sharedPrefs = sharePref;
        // Because the alias fields are the same objects, a value posted through billingState or
        // purchases reaches the observers registered on errorMessage or purchaseResult.
        this.billingState = errorMessage;
        this.purchases = purchaseResult;
        this.sharedPref = sharePref;
        this.premiumStore = sharePref;
        this.adsRepository = adsRepository;
        this.premiumCache = adsRepository;
        this.billing = billingRepository;

        // The manager keeps this handler in its listeners list. launchBillingFlow walks that list
        // to call onBillingFailed, so this ViewModel's own handler hears about lookup failures.
        VipActionHandler action =  new VipActionHandler(this, 0);
        billingRepository.addListener(action);
    }

    /**
     * Same effect as calling launchBillingFlow directly.
     */
    public final void purchase(FragmentActivity activity) {
        launchBillingFlow(activity);
    }

    /**
     * Runs on the caller's thread and can block it for up to 5000 ms in future.get. Bad arguments
     * throw IllegalArgumentException, while billing problems end in early returns instead of
     * exceptions.
     */
    public final void launchBillingFlow(FragmentActivity activity) {
        BillingManager manager = this.billingManager;
        String productId = this.selectedProductId;

        ProductInfo productInfo = null;
        // The first ProductInfo whose details id equals productId wins, and later duplicates are
        // ignored. An empty or not yet loaded subsDetails leaves productInfo null.
        for (ProductInfo candidate : (ArrayList<ProductInfo>) manager.subsDetails) {
            if (candidate.productDetails.c.equals(productId)) {
                productInfo = candidate;
                break;
            }
        }
        // Example: subsDetails holds only "premium_user_year" while the monthly id is selected.
        // Nothing matches, every listener's onBillingFailed runs and no billing call is made.
        if (productInfo == null) {
            for (VipActionHandler listener : (ArrayList<VipActionHandler>) manager.listeners) {
                listener.onBillingFailed();
            }
            return;
        }

        // Product details parameters for the selected product
        x2.e_2 paramsBuilder = new x2.e_2();
        n_2 details = productInfo.productDetails;
        paramsBuilder.b = details;
        // Any one-time offer token from details.a() is stored first; for subs products it is
        // overwritten below.
        if (details.a() != null) {
            String oneTimeOfferToken = details.a().b;
            if (oneTimeOfferToken != null) {
                paramsBuilder.c = oneTimeOfferToken;
            }
        }
        String productType = details.d;
        // Subscriptions need an offer token taken from details.h through k.n0. A null list, a null
        // result or a null token all fail through the listeners instead of throwing.
        if ("subs".equals(productType)) {
            ArrayList offerDetailsList = details.h;
            m_2 firstOffer;
            String offerToken;
            if (offerDetailsList != null && (firstOffer = (m_2) k.n0(offerDetailsList)) != null) {
                offerToken = firstOffer.a;
            } else {
                offerToken = null;
            }
            if (offerToken == null) {
                for (VipActionHandler listener : (ArrayList<VipActionHandler>) manager.listeners) {
                    listener.onBillingFailed();
                }
                return;
            }
            // A non-null but empty token such as "" is not reported to the listeners; it throws
            // IllegalArgumentException to the caller.
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            paramsBuilder.c = offerToken;
        }

        b_2 billingClient = manager.billingClient;
        // For subs products a non-null token was already stored in c above, so the second check
        // can only fail for other products whose details.h is non-null.
        zzaa.zzc((n_2) paramsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
        if (((n_2) paramsBuilder.b).h != null) {
            zzaa.zzc((String) paramsBuilder.c,
                    "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }

        // Billing flow parameters
        List singleParamsList = F_2.M(new c_2(paramsBuilder));
        ArrayList<c_2> paramsList = new ArrayList<>(singleParamsList);
        boolean hasParams = !paramsList.isEmpty();
        if (!hasParams) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        c_2 firstParams = paramsList.get(0);
        // Each entry must be non-null, and each entry after the first must share its product type
        // unless it is play_pass_subs.
        for (int i = 0; i < paramsList.size(); i++) {
            c_2 params = paramsList.get(i);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                n_2 paramsDetails = params.a;
                if (!paramsDetails.d.equals(firstParams.a.d) && !paramsDetails.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        // Package names come from each product's JSON through optString, and a play_pass_subs
        // entry on either side skips the comparison.
        String packageName = firstParams.a.b.optString("packageName");
        for (c_2 params : paramsList) {
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                    && !packageName.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        d_2 flowParams = new d_2();
        // a is true when the first product's packageName is non-empty. It is the only extra-param
        // flag this method can turn on.
        flowParams.a = hasParams && !paramsList.get(0).a.b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // No old purchase token, mode 0 and no external transaction id are set, so the bundle
        // below omits prorationMode, oldSkuPurchaseToken and originalExternalTransactionId.
        l updateParams = new l((byte) 0, 1);
        updateParams.c = null;
        updateParams.d = 0;
        updateParams.f = null;
        flowParams.d = updateParams;
        // f is left empty, so skuDetailsList below stays empty and the bundle is built from
        // productParamsList (e).
        flowParams.f = new ArrayList<>();
        flowParams.g = false;
        flowParams.e = zzai.zzj(paramsList);

        // Missing connection pieces stop the flow after a single call to i with code 12; unlike
        // the later failures, e is not called on this path.
        if (billingClient.d == null || (Q8.d_2) billingClient.d.c == null) {
            billingClient.i(w_2.a(12, 2, y_2.q));
            return;
        }
        // When billingClient.a() is false, result y_2.j goes to both i, with code 2, and e.
        if (!billingClient.a()) {
            f_2 notReady = y_2.j;
            billingClient.i(w_2.a(2, 2, notReady));
            billingClient.e(notReady);
            return;
        }

        ArrayList skuDetailsList = new ArrayList<>();
        skuDetailsList.addAll(flowParams.f);
        List productParamsList = flowParams.e;
        com.mbridge.msdk.foundation.d.a.b_2.w(zzan.zza(skuDetailsList, null));
        c_2 firstProductParams = (c_2) zzan.zza(productParamsList, null);
        n_2 firstDetails = firstProductParams.a;
        String firstProductId = firstDetails.c;
        String firstProductType = firstDetails.d;
        // Each feature gate below logs, picks a y_2 result, passes it to i with its own code (9,
        // 18, 19 or 20) and to e, then returns.
        if (firstProductType.equals("subs") && !billingClient.i) {
            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
            f_2 unsupported = y_2.l;
            billingClient.i(w_2.a(9, 2, unsupported));
            billingClient.e(unsupported);
            return;
        }
        // With the values set above only flowParams.a can be true here, so a product JSON carrying
        // a packageName needs billingClient.k, else code 18 is reported.
        if ((flowParams.b != null || flowParams.c != null || flowParams.d.f != null || flowParams.d.d != 0
                || flowParams.a || flowParams.g) && !billingClient.k) {
            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
            f_2 unsupported = y_2.f;
            billingClient.i(w_2.a(18, 2, unsupported));
            billingClient.e(unsupported);
            return;
        }
        if (skuDetailsList.size() > 1 && !billingClient.o) {
            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
            f_2 unsupported = y_2.m;
            billingClient.i(w_2.a(19, 2, unsupported));
            billingClient.e(unsupported);
            return;
        }
        if (!productParamsList.isEmpty() && !billingClient.p) {
            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            f_2 unsupported = y_2.o;
            billingClient.i(w_2.a(20, 2, unsupported));
            billingClient.e(unsupported);
            return;
        }

        Future future;
        int failureReason;
        // k chooses between a full Bundle request sent by s_2, with failureReason 78, and a q_2
        // request built from the id, the type and 3, with failureReason 80.
        if (billingClient.k) {
            boolean enablePendingPurchases = billingClient.l;
            boolean enableAlternativeBilling = billingClient.u;
            String libraryVersion = billingClient.b;
            Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", libraryVersion);
            // A mode of 0 leaves the key out; with the update params above it is always 0 here.
            int prorationMode = flowParams.d.d;
            if (prorationMode != 0) {
                bundle.putInt("prorationMode", prorationMode);
            }
            if (!TextUtils.isEmpty(flowParams.b)) {
                bundle.putString("accountId", flowParams.b);
            }
            if (!TextUtils.isEmpty(flowParams.c)) {
                bundle.putString("obfuscatedProfileId", flowParams.c);
            }
            if (flowParams.g) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace",
                        new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty((String) flowParams.d.c)) {
                bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.c);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty((String) flowParams.d.f)) {
                bundle.putString("originalExternalTransactionId", (String) flowParams.d.f);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            // The client flags l and u are added only when true, so the bundle never carries a
            // false value for them.
            if (enablePendingPurchases) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (enableAlternativeBilling) {
                bundle.putBoolean("enableAlternativeBilling", true);
            }
            // Cleared below when the first product has no packageName, and then rules out
            // apiVersion 15.
            boolean hasSkuPackageName = true;
            if (!skuDetailsList.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                Iterator iterator = skuDetailsList.iterator();
                if (iterator.hasNext()) {
                    com.mbridge.msdk.foundation.d.a.b_2.w(iterator.next());
                    throw null;
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (skuDetailsList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                    if (1 < skuDetailsList.size()) {
                        com.mbridge.msdk.foundation.d.a.b_2.w(skuDetailsList.get(1));
                        throw null;
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                // Each product adds its offer token (params.b) to SKU_OFFER_ID_TOKEN_LIST, and
                // products after index 0 also fill additionalSkus and additionalSkuTypes. Example:
                // one subs product gives a one-item token list and no additionalSkus keys.
                ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                for (int index = 0; index < productParamsList.size(); index++) {
                    c_2 params = (c_2) productParamsList.get(index);
                    n_2 paramsDetails = params.a;
                    // isEmpty is called directly on details.f, so it must be non-null; g may be
                    // null or empty, and is then skipped.
                    if (!paramsDetails.f.isEmpty()) {
                        skuDetailsTokens.add(paramsDetails.f);
                    }
                    offerIdTokens.add(params.b);
                    if (!TextUtils.isEmpty(paramsDetails.g)) {
                        serializedDocIds.add(paramsDetails.g);
                    }
                    if (index > 0) {
                        additionalSkus.add(((c_2) productParamsList.get(index)).a.c);
                        additionalSkuTypes.add(((c_2) productParamsList.get(index)).a.d);
                    }
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // This branch always puts SKU_OFFER_ID_TOKEN_LIST, so a purchase by product details
            // also needs billingClient.m, else code 21 is reported.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                f_2 unsupported = y_2.n;
                billingClient.i(w_2.a(21, 2, unsupported));
                billingClient.e(unsupported);
                return;
            }
            if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"));
            } else {
                hasSkuPackageName = false;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }
            // A PROXY_PACKAGE extra on the launching activity is forwarded together with its
            // versionName. A null intent is only logged, and an unknown package stores "package
            // not found" instead of stopping the flow.
            Intent activityIntent = activity.getIntent();
            if (activityIntent == null) {
                zzb.zzk("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", proxyPackage);
                try {
                    bundle.putString("proxyPackageVersion",
                            billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }
            // Example: p true with products gives 17. With p false, n true and a packageName the
            // result is 15. With n true but no packageName it falls to l ? 9 : 6.
            int apiVersion = billingClient.p && !productParamsList.isEmpty() ? 17
                    : billingClient.n && hasSkuPackageName ? 15 : billingClient.l ? 9 : 6;
            // The task is passed to billingClient.h with 5000 and billingClient.c; a null Future
            // is handled below with code 25.
            future = billingClient.h(new s_2(billingClient, apiVersion, firstProductId, firstProductType, flowParams, bundle),
                    5000L, null, billingClient.c);
            failureReason = 78;
        } else {
            future = billingClient.h(new C2.q_2(billingClient, firstProductId, firstProductType, 3), 5000L, null,
                    billingClient.c);
            failureReason = 80;
        }
        try {
            if (future == null) {
                f_2 serviceError = y_2.j;
                billingClient.i(w_2.a(25, 2, serviceError));
                billingClient.e(serviceError);
                return;
            }
            // Blocks for up to 5000 ms; when the time runs out a TimeoutException is thrown and
            // caught below as code 4.
            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = zzb.zzb(response, "BillingClient");
            String debugMessage = zzb.zzg(response, "BillingClient");
            // A non-zero responseCode and the debug message become the f_2 result. i gets code 23
            // when a response Bundle came back, else this branch's 78 or 80.
            if (responseCode != 0) {
                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                f_2 result = y_2.a(responseCode, debugMessage);
                billingClient.i(w_2.a(response != null ? 23 : failureReason, 2, result));
                billingClient.e(result);
                return;
            }
            // On success the PendingIntent under BUY_INTENT is handed to ProxyBillingActivity,
            // which the activity starts; this method does not return the purchase outcome.
            Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
            buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
            activity.startActivity(buyIntent);
        } catch (TimeoutException | CancellationException e) {
            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
            f_2 timeout = y_2.k;
            billingClient.i(w_2.a(4, 2, timeout));
            billingClient.e(timeout);
            return;
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
            f_2 serviceError = y_2.j;
            billingClient.i(w_2.a(5, 2, serviceError));
            billingClient.e(serviceError);
            return;
        }
        f_2 okResult = y_2.a;
    }
}
