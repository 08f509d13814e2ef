// Stand-in for Play Billing internals: what a request does when the service does not answer in time.
package v4;

import billingapi.BillingClientImpl;
import billingapi.BillingEvents;
import billingapi.BillingResultListener;
import billingapi.BillingResults;

public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final BillingClientImpl client;
    public final BillingResultListener listener;

    public TimeoutRunnable(int kind, BillingClientImpl client, BillingResultListener listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.log(BillingEvents.create(24, 3, BillingResults.SERVICE_TIMEOUT));
        listener.onResult(BillingResults.SERVICE_TIMEOUT);
    }
}
