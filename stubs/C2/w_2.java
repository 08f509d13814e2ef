// Stand-in for Play Billing internals: one entry of the billing library's usage log (reason, operation, result).
package C2;

public final class w_2 {
    public final int reason;
    public final int operation;
    public final billingapi.BillingResult result;

    private w_2(int reason, int operation, billingapi.BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static w_2 a(int reason, int operation, billingapi.BillingResult result) {
        return new w_2(reason, operation, result);
    }

    @Override
    public String toString() {
        return "reason " + reason + ", operation " + operation + ", " + result;
    }
}
