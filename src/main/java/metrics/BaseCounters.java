/*
 * Counter holding public count and total ints; two classes extend it.
 */
package metrics;

public class BaseCounters implements counter.Counter {

    public int count;
    public int total;
}
