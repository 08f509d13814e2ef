/*
 * Suspend lambda of arity 2 that takes a CoroutineScope and does nothing: its body rethrows a
 * failed result or completes with Unit, and it never suspends.
 */
package app.di2;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// Coroutine block that does no work of its own.
public final class AppStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public AppStartCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppStartCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh copy bound to the given continuation and runs its body directly,
        // returning Unit rather than a suspension marker.
        AppStartCoroutine coroutine = (AppStartCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the value it is resumed with is a failed Result; otherwise the
        // body returns Unit at once.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
