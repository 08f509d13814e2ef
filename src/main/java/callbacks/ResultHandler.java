package callbacks;

import app.billing2.AcknowledgeCallback;
import app.billing2.BillingManager;
import app.billing2.BillingResultCoroutine;
import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;
import app.vip.VipActionHandler;

import billingapi.BillingResult;
import billingapi.BillingResultListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

/**
 * Kind 6: the answer to acknowledging a new purchase. Once the store has acknowledged it, every
 * listener of the manager marks the user as premium; the callback then hears the result.
 */
public final class ResultHandler implements BillingResultListener {
    public final BillingManager manager;
    public final Purchase purchase;
    public final AcknowledgeCallback callback;
    public final int kind;

    public ResultHandler(BillingManager manager, Purchase purchase, AcknowledgeCallback callback, int kind) {
        this.manager = manager;
        this.purchase = purchase;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            for (VipActionHandler listener : (ArrayList<VipActionHandler>) manager.listeners) {
                listener.markPurchased();
            }
        }
        CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.Main), null, new BillingResultCoroutine(callback, billingResult, null), 3);
    }
}
