// Stand-in for Play Billing internals: the details of one product under the name ProductInfo uses (see C2.n_2).
package billingclient;

import java.util.ArrayList;

import org.json.JSONObject;

import C2.n_2;

public class ProductDetails extends n_2 {
    public final String productId;
    public final String productType;
    public final ArrayList subscriptionOfferDetails;

    public ProductDetails(JSONObject json, ArrayList subscriptionOffers, OneTimePurchaseOfferDetails oneTimeOffer) {
        super(json, subscriptionOffers, oneTimeOffer);
        this.productId = c;
        this.productType = d;
        this.subscriptionOfferDetails = subscriptionOffers;
    }

    public final OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return a();
    }
}
