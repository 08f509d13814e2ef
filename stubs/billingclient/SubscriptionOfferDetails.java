// Stand-in for Play Billing internals: a subscription offer with its pricing phases (see C2.m_2).
package billingclient;

import C2.m_2;

public class SubscriptionOfferDetails extends m_2 {
    public final PricingPhases pricingPhases;

    public SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
        super(offerToken);
        this.pricingPhases = pricingPhases;
    }
}
