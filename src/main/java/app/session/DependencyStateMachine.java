/*
 * Continuation that carries DependencyRegistry.collectSubscribers across suspensions. Its fields
 * hold that method's working values between suspensions, and each resumption calls the method
 * again with this same object.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DependencyStateMachine extends ContinuationImpl {

    public Map dependencies;

    public Iterator iterator;

    public SubscriberKey key;

    public kotlinx.coroutines.sync.Mutex mutex;

    public Map subscribers;

    public Object current;

    /**
     * Last value the coroutine was resumed with, kept for the registry method to read.
     */
    public Object result;

    public int label;

    public final DependencyRegistry registry;

    public DependencyStateMachine(DependencyRegistry registry, Continuation continuation) {
        super(continuation);
        this.registry = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells the
        // callee it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.registry.collectSubscribers(this);
    }
}
