// Stand-in for Play Billing internals: the builder of a purchases query (its product type).
package billingclient;

public final class ProductTypeParams {
    public final int kind;
    public String productType;

    public ProductTypeParams(int kind) {
        this.kind = kind;
    }
}
