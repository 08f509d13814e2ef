/*
 * Non-final Counter with public low and high; ExtendedCounter extends it.
 */
package metrics;

public class PairBase implements counter.Counter {

    public int low;
    public int high;
}
