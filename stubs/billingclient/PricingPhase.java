// Stand-in for Play Billing internals: one pricing phase of a subscription offer.
package billingclient;

public final class PricingPhase {
    public final String formattedPrice;
    public final long priceAmountMicros;

    public PricingPhase(String formattedPrice, long priceAmountMicros) {
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
    }
}
