package app.billing3;

import org.jetbrains.annotations.NotNull;

/**
 * Three fixed instances with no state declared here, told apart by identity.
 */
public final class SubscriptionKind extends SubscriptionType {

    @NotNull
    public static final SubscriptionKind SUB_A = new SubscriptionKind();
    @NotNull
    public static final SubscriptionKind SUB_B = new SubscriptionKind();
    @NotNull
    public static final SubscriptionKind SUB_C = new SubscriptionKind();
}
