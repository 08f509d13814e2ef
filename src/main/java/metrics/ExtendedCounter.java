/*
 * Adds one public int, extra, to PairBase's low and high.
 */
package metrics;

public final class ExtendedCounter extends PairBase {

    public int extra;
}
