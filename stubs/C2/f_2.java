// Stand-in for Play Billing internals: a billing result under the name the purchase launch uses; a is the response code.
package C2;

public class f_2 extends billingclient.BillingResult {
    public final int a;

    public f_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
    }
}
