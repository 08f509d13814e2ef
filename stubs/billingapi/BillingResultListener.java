// Stand-in for Play Billing's acknowledgement listener, under the result type the code uses.
package billingapi;

public interface BillingResultListener {
    void onResult(BillingResult billingResult);
}
