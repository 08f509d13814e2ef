/*
 * Final Counter holding a single public int value, no methods.
 */
package metrics;

public final class SingleCounter implements counter.Counter {

    public int value;
}
