// Stand-in for Play Billing internals: a billing result under the name BillingManager uses (see billingapi.BillingResult).
package billingclient;

public class BillingResult extends billingapi.BillingResult {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
