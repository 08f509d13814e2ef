// Stand-in for Play Billing internals: the fixed billing results of the client's setup (codes as in Play Billing).
package billingclient;

import C2.f_2;

public final class BillingResponses {
    public static final BillingResult OK = new f_2(0, "");
    public static final BillingResult CONNECTING = new f_2(5, "The client is already connecting.");
    public static final BillingResult CLOSED = new f_2(5, "The client was closed and can't be reused.");
    public static final BillingResult SERVICE_UNAVAILABLE = new f_2(2, "The billing service is unavailable on this device.");

    private BillingResponses() {
    }
}
