/*
 * Receives the purchases list for a BillingManager.queryPurchases request.
 */
package app.billing2;

import java.util.ArrayList;

public interface PurchasesCallback {
    void onPurchases(ArrayList purchases);
}
