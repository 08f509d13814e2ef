package app.billing;

/**
 * A product asked for in a product-details query: its id and type. Made by the billing client stand-in as
 * billingclient.ProductWrapper; TypedWrapper reads the first one of a query.
 */
public class ProductInfo {
    public final String productId;
    public final String productType;

    public ProductInfo(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public final String getId() {
        return productId;
    }
}
