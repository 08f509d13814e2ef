// Stand-in for Play Billing internals: the subscription update params of a purchase flow (c old purchase token,
// d replacement mode, f original external transaction id).
package B0;

public final class l {
    public Object c;
    public int d;
    public Object f;

    public l(byte unused, int unused2) {
    }
}
