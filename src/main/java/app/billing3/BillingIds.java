package app.billing3;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import w9.l;
import w9.s_2;

public abstract class BillingIds {

    @NotNull
    public static final s_2 subscriptionType;
    @NotNull
    public static final s_2 subscriptionTypeAlt;

    /**
     * Product ids counted as premium: the monthly one, then the yearly one.
     */
    @NotNull
    public static final List premiumSkus =
        l.d0(
            new String[]{
                "premium_user_monthly",
                "premium_user_year"
            }
        );

    static {
        // Both type fields hold the same s_2.b value.
        subscriptionType = s_2.b;
        subscriptionTypeAlt = subscriptionType;
    }
}
