// Stand-in for Play Billing internals: a billing result with the string it came with.
package app.billing;

public final class DeferredResult {
    public final DeferredValue billingResult;
    public final String value;

    public DeferredResult(DeferredValue billingResult, String value) {
        this.billingResult = billingResult;
        this.value = value;
    }
}
