/*
 * Walks the BillingManager's listener list when run. The only call on each listener is getClass,
 * so a null entry raises NullPointerException and nothing else changes. As in the other billing
 * coroutines, invoke builds a fresh copy bound to the continuation and runs its body at once.
 */
package app.billing2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.vip.VipActionHandler;

public final class NotifyListenersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager this$0;

    /**
     * Keeps only the manager; the listener list is read when the body runs, so listeners added
     * before then are included.
     */
    public NotifyListenersCoroutine(final BillingManager this$0, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new NotifyListenersCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final NotifyListenersCoroutine coroutine = (NotifyListenersCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        for (final VipActionHandler listener : (ArrayList<VipActionHandler>)this.this$0.listeners) {
            listener.getClass();
        }
        return Unit.INSTANCE;
    }
}
