/*
 * Wraps one ProductDetails and turns it into a display price string. Subscriptions take the price
 * from their first offer, other types from the one-time offer, and a missing price becomes the
 * text "null" rather than null. Equality follows the wrapped details, while the hash uses only the
 * product ID.
 */
package app.billing2;

import java.util.ArrayList;
import java.util.Iterator;

import billingclient.OneTimePurchaseOfferDetails;
import billingclient.PricingPhase;
import billingclient.PricingPhases;
import billingclient.ProductDetails;
import billingclient.SubscriptionOfferDetails;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProductInfo {
    public final ProductDetails productDetails;

    public ProductInfo(ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
    }

    /**
     * Returns a formatted price, not a token. For subs it takes the first pricing phase with a
     * positive amount in the first offer, skipping free phases. Example: phases of 0 and 4990000
     * micros give the second phase's formatted price; all-zero phases or no offers give "null".
     */
    public final String getOfferToken() {
        ProductDetails productDetails = this.productDetails;
        String str = null;
        String str2;
        if (Intrinsics.areEqual(productDetails.productType, "subs")) {
            ArrayList arrayList = productDetails.subscriptionOfferDetails;

            if (arrayList != null) {
                SubscriptionOfferDetails firstOffer = (SubscriptionOfferDetails) CollectionsKt.firstOrNull(arrayList);
                if (firstOffer != null) {
                    PricingPhases pricingPhases = firstOffer.pricingPhases;
                    ArrayList phaseList = pricingPhases != null ? pricingPhases.phases : null;
                    if (phaseList != null) {
                        Object obj;
                        Iterator it = phaseList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                            if (((PricingPhase) obj).priceAmountMicros > 0) {
                                break;
                            }
                        }
                        PricingPhase pricingPhase = (PricingPhase) obj;
                        if (pricingPhase != null) {
                            str = pricingPhase.formattedPrice;
                        }
                    }
                }
            }
            // String.valueOf on a null reference gives "null", so the method never returns null.
            str2 = String.valueOf(str);
        } else {
            OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
            str2 = String.valueOf(oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.formattedPrice : null);
        }

        return str2;
    }

    public final String getFormattedPrice() {
        return getOfferToken();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) obj;
        return Intrinsics.areEqual(this.productDetails, productInfo.productDetails);
    }

    /**
     * Hashes the product ID only, while equals compares the whole details object.
     */
    public final int hashCode() {
        return this.productDetails.productId.hashCode();
    }

    public final String toString() {
        return "ProductInfo(productDetails=" + this.productDetails + ")";
    }
}
