/*
 * Implements i_2 by passing h, k, m and p straight to the wrapped context and returning its
 * answers unchanged. An exception is stored next to that context, but none of those four methods
 * reads it.
 */
package flow.internal;

import kotlin.jvm.functions.Function2;

import z9.g_2;
import z9.h_2;
import z9.i_2;

public final class CombinedContextWrapper implements i_2 {
    public final Throwable exception;
    public final i_2 context;

    public CombinedContextWrapper(Throwable exception, i_2 context) {
        this.exception = exception;
        this.context = context;
    }

    @Override
    public final i_2 h(i_2 context) {
        return this.context.h(context);
    }

    @Override
    public final Object k(Object r, Function2 operation) {
        return this.context.k(r, operation);
    }

    @Override
    public final g_2 m(h_2 key) {
        return this.context.m(key);
    }

    @Override
    public final i_2 p(h_2 key) {
        return this.context.p(key);
    }
}
