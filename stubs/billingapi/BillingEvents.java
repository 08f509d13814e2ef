// Stand-in for Play Billing internals: usage-log entries of an acknowledgement (see C2.w_2).
package billingapi;

import C2.w_2;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static w_2 create(int reason, int operation, BillingResult result) {
        return w_2.a(reason, operation, result);
    }
}
