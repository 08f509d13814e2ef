// Stand-in for Play Billing internals: the details of one product under the name the purchase launch uses
// (b its JSON, c the product id, d the product type, f its details token, g its serialized doc id, h the
// subscription offers, a() the one-time offer). Also named billingclient.ProductDetails and billingapi.ProductDetails.
package C2;

import java.util.ArrayList;

import org.json.JSONObject;

import billingclient.OneTimePurchaseOfferDetails;

public class n_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final ArrayList h;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public n_2(JSONObject json, ArrayList subscriptionOffers, OneTimePurchaseOfferDetails oneTimeOffer) {
        this.b = json;
        this.c = json.optString("productId");
        this.d = json.optString("type");
        this.f = json.optString("skuDetailsToken");
        this.g = json.optString("serializedDocid");
        this.h = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public final OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + b + "}";
    }
}
