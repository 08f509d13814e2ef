/*
 * Runs fetchConfig as a coroutine body with one suspension point, tracked by label. invoke builds
 * a fresh instance through create around the given continuation and starts it with Unit.
 * invokeSuspend then passes this object to fetchConfig as fetchConfig's continuation.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine block that runs fetchConfig (the catalogue base URL from remote config). */
public final class FetchConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public FetchConfigCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchConfigCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchConfigCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** 0 before fetchConfig is called, 1 once it has been called (this is its continuation). */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resumption is rethrown here, before label is read.
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // Set before the call so that resuming after a suspension skips straight to returning
            // Unit.
            label = 1;
            Object outcome = FetchConfigCoroutineKt.fetchConfig(this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
