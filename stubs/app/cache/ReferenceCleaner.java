// Stand-in for an SDK's cleanup internals (R8-renamed): runs the cleanup of each collected
// reference from its queue (DispatchTask kind 8 is its thread).
package app.cache;

import java.lang.ref.ReferenceQueue;

import app.reference.PhantomRef;

public class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void clean(PhantomRef reference) {
        reference.clear();
        reference.cleanup.run();
    }
}
