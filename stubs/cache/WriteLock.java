// Stand-in for Glide internals: a disk cache key's write lock and how many threads wait on it.
package cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class WriteLock {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
