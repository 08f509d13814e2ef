package app.billing;

import app.billing2.BillingManager;
import app.billing2.ProductLoadState;
import app.billing2.PurchaseLoadState;

import billingclient.BillingResult;
import billingclient.SetupListener;

/**
 * One object serves several callback roles; kind picks the branch and target is cast inside it.
 * Kind 27: the billing client's setup listener of a BillingManager.
 */
public final class DialogCallback implements SetupListener {
    public final int kind;
    public final Object target;

    public DialogCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Once connected, the manager loads its products and purchases; a failed setup marks both loads failed. */
    @Override
    public void onBillingResult(BillingResult billingResult) {
        BillingManager manager = (BillingManager) this.target;
        if (billingResult.responseCode == 0) {
            manager.refresh();
            return;
        }
        manager.subsLoadState = PurchaseLoadState.LOAD_FAILED;
        manager.inAppLoadState = ProductLoadState.LOAD_FAILED;
    }
}
