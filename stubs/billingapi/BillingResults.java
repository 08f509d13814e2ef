// Stand-in for Play Billing internals: the fixed billing results of an acknowledgement (codes as in Play Billing).
package billingapi;

import C2.f_2;

public final class BillingResults {
    public static final BillingResult OK = new f_2(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = new f_2(-1, "The billing service is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = new f_2(-3, "The billing service did not answer in time.");
    public static final BillingResult INVALID_TOKEN = new f_2(5, "Invalid purchase token.");
    public static final BillingResult ERROR = new f_2(6, "An internal error occurred.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = new f_2(-2, "Acknowledging purchases is not supported.");

    private BillingResults() {
    }
}
