/*
 * Adds hits, misses, evictions and loads to inherited count and total.
 */
package metrics;

public final class DetailedCounters extends BaseCounters
{
    public int hits;
    public int misses;
    public int evictions;
    public int loads;
}
