/*
 * Final Counter with three public ints: first, second and third.
 */
package metrics;

public final class TripleCounters implements counter.Counter {

    public int first;
    public int second;
    public int third;
}
