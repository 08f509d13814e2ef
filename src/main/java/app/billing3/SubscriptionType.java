package app.billing3;

/**
 * The purchase state that SubscriptionKind and OtherSubscriptionKind extend (see SubscriptionItem).
 */
public abstract class SubscriptionType extends PurchaseResult {
}
