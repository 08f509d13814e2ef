// Stand-in for Play Billing internals: one product asked for in a product-details query, made from the builder the
// code fills (its public fields: first the product id, second the product type). Also named app.billing.ProductInfo.
package billingclient;

import app.billing.ProductInfo;

public final class ProductWrapper extends ProductInfo {
    public ProductWrapper(Object builder) {
        super((String) BillingClient.field(builder, "first"), (String) BillingClient.field(builder, "second"));
    }
}
