package products;

import app.billing2.BillingManager;
import app.billing2.ProductDetailsCallback;
import app.billing2.ProductInfo;

import billingclient.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the in-app products of a details query into the list its query coroutine handed over.
 */
public final class ProductListCollector implements ProductDetailsCallback {
    public final BillingManager manager;
    public final ArrayList products;

    public ProductListCollector(BillingManager manager, ArrayList products) {
        this.manager = manager;
        this.products = products;
    }

    @Override
    public void onProductDetails(List productDetails) {
        for (Object details : productDetails) {
            products.add(new ProductInfo((ProductDetails) details));
        }
    }
}
