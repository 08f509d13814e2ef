/*
 * Receives product details from BillingManager.queryProductDetails, EmptyList when no IDs were
 * asked.
 */
package app.billing2;

import java.util.List;

public interface ProductDetailsCallback {
    void onProductDetails(List productDetails);
}
