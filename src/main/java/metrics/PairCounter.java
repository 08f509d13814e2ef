/*
 * Final Counter with two public ints, left and right, no methods.
 */
package metrics;

public final class PairCounter implements counter.Counter {

    public int left;
    public int right;
}
