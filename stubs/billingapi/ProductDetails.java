// Stand-in for Play Billing internals: the details of one product as the stand-in client makes them, from what the
// Play Billing stand-in (com.android.billingclient.api) answers (see C2.n_2).
package billingapi;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import billingclient.OneTimePurchaseOfferDetails;
import billingclient.PricingPhase;
import billingclient.PricingPhases;
import billingclient.SubscriptionOfferDetails;

/**
 * Copies a Play Billing library ProductDetails into this type: a JSON object holding only
 * productId, type and packageName, each subscription offer's token and phase prices, and the
 * one-time offer, which is null when absent and otherwise tagged "offer-" plus the product id.
 */
public class ProductDetails extends billingclient.ProductDetails {
    public ProductDetails(com.android.billingclient.api.ProductDetails details, String packageName) {
        super(json(details, packageName), subscriptionOffers(details), oneTimeOffer(details));
    }

    private static JSONObject json(com.android.billingclient.api.ProductDetails details, String packageName) {
        try {
            return new JSONObject().put("productId", details.getProductId()).put("type", details.getProductType())
                    .put("packageName", packageName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ArrayList subscriptionOffers(com.android.billingclient.api.ProductDetails details) {
        if (details.getSubscriptionOfferDetails() == null) {
            return null;
        }
        ArrayList offers = new ArrayList();
        for (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
            ArrayList phases = new ArrayList();
            for (com.android.billingclient.api.ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                phases.add(new PricingPhase(phase.getFormattedPrice(), phase.getPriceAmountMicros()));
            }
            offers.add(new SubscriptionOfferDetails(offer.getOfferToken(), new PricingPhases(phases)));
        }
        return offers;
    }

    private static OneTimePurchaseOfferDetails oneTimeOffer(com.android.billingclient.api.ProductDetails details) {
        com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        return offer == null ? null
                : new OneTimePurchaseOfferDetails(offer.getFormattedPrice(), offer.getPriceAmountMicros(), "offer-" + details.getProductId());
    }
}
