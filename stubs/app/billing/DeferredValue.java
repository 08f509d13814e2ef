// Stand-in for Play Billing internals: the billing result that a suspended query completes with.
package app.billing;

public interface DeferredValue {
}
