/*
 * An empty SubscriptionType subclass that adds no members of its own.
 */
package app.billing3;

public final class OtherSubscriptionKind extends SubscriptionType {
}
