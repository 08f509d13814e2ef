// Stand-in for ExoPlayer internals: value helpers.
package mediautil;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
