// Stand-in for Play Billing internals: an acknowledgement request. The stand-in service accepts it (OK), answered
// on the client's main-thread handler.
package billingapi;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final PurchaseTokenParams params;
    public final BillingResultListener listener;
    public final int kind;

    public BillingTask(BillingClientImpl client, PurchaseTokenParams params, BillingResultListener listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        client.getHandler().post(() -> listener.onResult(BillingResults.OK));
        return null;
    }
}
