// Stand-in for Play Billing internals: a billing result (response code and debug message) under the name the code uses.
// The same result is also named billingclient.BillingResult and C2.f_2 (subclasses; results are made as C2.f_2).
package billingapi;

public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + ", debugMessage=" + debugMessage + "}";
    }
}
