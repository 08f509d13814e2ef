// Stand-in for Play Billing's listener interfaces under the name the code uses: the answer to a product-details
// query and the purchases made or cancelled in a purchase flow (DispatchingListener serves both).
package billing;

import java.util.ArrayList;
import java.util.List;

import billingclient.BillingResult;

public interface QueryProductsListener {
    void onQueryProductsResult(BillingResult billingResult, ArrayList productDetails);

    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
