// Stand-in for an SDK's cleanup internals (R8-renamed): a phantom reference with its cleanup.
// Named by DispatchTask kind 8.
package app.reference;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

public class PhantomRef extends PhantomReference<Object> {
    public final Runnable cleanup;

    public PhantomRef(Object referent, ReferenceQueue<Object> queue, Runnable cleanup) {
        super(referent, queue);
        this.cleanup = cleanup;
    }
}
