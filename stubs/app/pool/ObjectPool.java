// Stand-in for library internals: a pool of reusable objects, answered by AndroidX's SimplePool.
package app.pool;

import androidx.core.util.Pools;

public final class ObjectPool<T> extends Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
