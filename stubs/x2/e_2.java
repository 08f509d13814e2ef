// Stand-in for Play Billing internals: the builder of a product's purchase params (b the product details, c the offer token).
package x2;

public final class e_2 {
    public Object b;
    public Object c;
}
