/*
 * Subclass of t_2, built from a continuation and a context, whose A override just returns w
 * applied to the given cause.
 */
package flow.internal;

import Y9.t_2;

import kotlin.coroutines.Continuation;
import z9.i_2;

public final class AbortableCollector extends t_2 {
    @Override
    public final boolean A(Throwable cause) {
        return w(cause);
    }

    public AbortableCollector(Continuation uCont, i_2 context) {
        super(uCont, context);
    }
}
