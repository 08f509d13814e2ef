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

    // The same instances under the names the VIP screens use; SUB_B is the owned state.
    public static final SubscriptionKind IDLE = SUB_A;
    public static final SubscriptionKind OWNED = SUB_B;
    public static final SubscriptionKind LOADED = SUB_C;
}
