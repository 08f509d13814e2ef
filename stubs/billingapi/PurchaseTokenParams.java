// Stand-in for Play Billing internals: the params of an acknowledgement (the purchase's token).
package billingapi;

public final class PurchaseTokenParams {
    public String purchaseToken;
}
