// Stand-in for ExoPlayer internals: maps a time to the index a binary-search seeker looks for.
package app.compat;

public interface TimestampConverter {
    long convertTimestampToIndex(long timeUs);
}
