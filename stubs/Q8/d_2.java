// Stand-in for Play Billing internals: the receiver that hands purchase updates to the client's listener.
package Q8;

import billing.QueryProductsListener;

public final class d_2 {
    public final QueryProductsListener listener;

    public d_2(QueryProductsListener listener) {
        this.listener = listener;
    }
}
