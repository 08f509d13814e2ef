// Stand-in for Play Billing internals: the billing client under the name the acknowledgement code uses (see C2.b_2).
package billingapi;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import C2.b_2;
import C2.w_2;
import billing.QueryProductsListener;

public class BillingClientImpl extends b_2 {
    /** Whether the service can acknowledge purchases. */
    public boolean featureSupported = true;

    public BillingClientImpl(Context context, QueryProductsListener purchasesListener) {
        super(context, purchasesListener);
    }

    public final boolean isReady() {
        return a();
    }

    public final void log(w_2 event) {
        i(event);
    }

    public final Future executeAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        return h(task, timeoutMs, onTimeout, handler);
    }

    public final Handler getHandler() {
        return c;
    }

    /** The result of a request that could not be scheduled. */
    public final BillingResult getFailureResult() {
        return state == 0 || state == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }
}
