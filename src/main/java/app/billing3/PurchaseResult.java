package app.billing3;

/**
 * The purchase state under the name VipObserver reads (see SubscriptionItem).
 */
public abstract class PurchaseResult extends SubscriptionItem {
}
