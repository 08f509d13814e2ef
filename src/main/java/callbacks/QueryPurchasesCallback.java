package callbacks;

import app.billing2.BillingManager;
import app.billing2.PurchasesCallback;

import billingclient.BillingClient;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 5: the answer to one of BillingManager's purchase queries. On OK the purchases found go to
 * the query's callback; a failed query delivers nothing.
 */
public final class QueryPurchasesCallback implements PurchasesResponseListener {
    public final BillingManager manager;
    public final BillingClient billingClient;
    public final PurchasesCallback callback;
    public final int kind;

    public QueryPurchasesCallback(BillingManager manager, BillingClient billingClient, PurchasesCallback callback, int kind) {
        this.manager = manager;
        this.billingClient = billingClient;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0) {
            callback.onPurchases(new ArrayList(purchases));
        }
    }
}
