// Stand-in for Play Billing's setup listener, under the name BillingManager gives it: the result of connecting.
package billingclient;

public interface SetupListener {
    void onBillingResult(BillingResult billingResult);
}
