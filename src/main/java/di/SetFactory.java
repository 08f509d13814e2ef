/*
 * Provider that builds one set from the values of its contributor providers on first use.
 */
package di;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provider of a set that is filled lazily from the values of its contributing providers.
 */
public final class SetFactory implements b5.b_2 {
    public volatile Set contributors;
    public volatile Set set;

    @Override
    public final Object get() {
        // Double-checked: the set is filled at most once, and contributors is then dropped, so
        // contributors must be assigned before the first get.
        if (set == null) {
            synchronized (this) {
                if (set == null) {
                    // A set backed by ConcurrentHashMap; equal values from two contributors
                    // collapse into a single entry.
                    Set<Object> filled = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    for (b5.b_2 contributor : (Set<b5.b_2>) contributors) {
                        filled.add(contributor.get());
                    }
                    set = filled;
                    contributors = null;
                }
            }
        }
        // Each call wraps the cached set in a read-only view, so callers cannot add to it.
        return Collections.unmodifiableSet(set);
    }
}
