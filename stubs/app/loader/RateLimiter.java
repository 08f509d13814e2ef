// Stand-in for library internals: lets an action through at most once per interval.
package app.loader;

import android.os.SystemClock;

public final class RateLimiter {
    public final long intervalMs;
    private long last = Long.MIN_VALUE;

    public RateLimiter(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        if (last != Long.MIN_VALUE && now - last < intervalMs) {
            return false;
        }
        last = now;
        return true;
    }
}
