// Stand-in for Play Billing internals: the params of a purchases query (its product type).
package billingclient;

public final class PurchaseQueryParams {
    public String productType;
}
