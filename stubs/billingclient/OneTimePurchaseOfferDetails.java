// Stand-in for Play Billing internals: the one-time offer of an in-app product; b is its offer token.
package billingclient;

public final class OneTimePurchaseOfferDetails {
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String b;

    public OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.b = offerToken;
    }
}
