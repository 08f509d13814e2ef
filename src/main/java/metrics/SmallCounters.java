/*
 * Adds reads and writes fields to BaseCounters' count and total.
 */
package metrics;

public final class SmallCounters extends BaseCounters
{
    public int reads;
    public int writes;
}
