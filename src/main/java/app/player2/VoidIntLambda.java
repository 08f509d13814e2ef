/*
 * Kotlin Function1 that unboxes its argument as a Number and returns Unit, so it acts as a
 * do-nothing int callback; one shared instance serves all callers.
 */
package app.player2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Single-argument callback that ignores its int argument.
 */
public final class VoidIntLambda extends Lambda implements Function1 {public VoidIntLambda(int i) { super(i); }
    public static final VoidIntLambda instance = new VoidIntLambda(1);
    @Override public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
