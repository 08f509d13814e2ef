package app.billing3;

/**
 * The state of a purchase shown by the VIP screens, under the name VipFragmentObserver reads;
 * the states are SubscriptionKind's fixed instances and OtherSubscriptionKind.
 */
public abstract class SubscriptionItem {
}
