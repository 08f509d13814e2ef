/*
 * Holds billing identifiers: two subscription-type fields that share one empty Kotlin list, and a
 * list of the two premium product ids built from a string array.
 */
package app.billing3;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import w9.l;
import kotlin.collections.EmptyList;

public abstract class BillingIds {

    @NotNull
    public static final EmptyList subscriptionType;
    @NotNull
    public static final EmptyList subscriptionTypeAlt;

    @NotNull
    public static final List premiumSkus =
        l.d0(
            new String[]{
                "premium_user_monthly",
                "premium_user_year"
            }
        );

    static {
        // Both type fields hold the same EmptyList.INSTANCE value.
        subscriptionType = EmptyList.INSTANCE;
        subscriptionTypeAlt = subscriptionType;
    }
}
