// Stand-in for Play Billing internals: the purchase params of one product (a its details, b the offer token).
package C2;

public final class c_2 {
    public final n_2 a;
    public final String b;

    public c_2(x2.e_2 builder) {
        this.a = (n_2) builder.b;
        this.b = (String) builder.c;
    }
}
