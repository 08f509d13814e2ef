// Stand-in for Play Billing internals: usage-log entries of the client's setup (see C2.w_2).
package billingclient;

import C2.w_2;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static w_2 success(int operation) {
        return w_2.a(0, operation, BillingResponses.OK);
    }

    public static w_2 failure(int reason, int operation, BillingResult result) {
        return w_2.a(reason, operation, result);
    }
}
