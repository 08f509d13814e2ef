/*
 * Carries an optional AcknowledgeCallback and a BillingResult into a coroutine body, which reads
 * the result's response code only when a callback is set and then completes with Unit without
 * suspending.
 */
package app.billing2;

import billingapi.BillingResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BillingResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AcknowledgeCallback $callback;
    public final BillingResult $billingResult;

    /**
     * The callback may be null; the billing result is read only when it is not.
     */
    public BillingResultCoroutine(final AcknowledgeCallback $callback, final BillingResult $billingResult, final Continuation $completion) {
        super(2, $completion);
        this.$callback = $callback;
        this.$billingResult = $billingResult;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The scope argument is ignored; the copy keeps the same callback and result bound to the
        // new continuation.
        return new BillingResultCoroutine(this.$callback, this.$billingResult, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds that copy, runs its body at once and returns Unit.
        final BillingResultCoroutine coroutine = (BillingResultCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        if (this.$callback != null) {
            final int responseCode = this.$billingResult.responseCode;
        }
        return Unit.INSTANCE;
    }
}
