// Stand-in for Play Billing internals: the pricing phases of a subscription offer.
package billingclient;

import java.util.ArrayList;

public final class PricingPhases {
    public final ArrayList phases;

    public PricingPhases(ArrayList phases) {
        this.phases = phases;
    }
}
