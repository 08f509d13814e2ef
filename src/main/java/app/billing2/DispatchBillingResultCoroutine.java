/*
 * Turns a purchase-update BillingResult into listener calls on the BillingManager and starts
 * acknowledgement on the success branch. Nothing happens when the purchase list is null or empty,
 * whatever the code, so a cancelled flow that arrives with no purchases notifies no listener. Code
 * 0 moves each listener to idle and launches AcknowledgePurchasesCoroutine on the IO dispatcher.
 * Code 1 reports a cancellation, 6 asks for a retry, 7 reports an already owned item, and any
 * other code is ignored.
 */
package app.billing2;

import billingapi.BillingResult;

import kotlin.coroutines.Continuation;

import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.start.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.vip.VipActionHandler;

/**
 * Dispatches a billing result to the listeners and handles successful purchases on a background coroutine.
 */
public final class DispatchBillingResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager this$0;
    public final BillingResult $billingResult;
    public final List $purchases;

    public DispatchBillingResultCoroutine(final BillingManager this$0, final BillingResult $billingResult, final List $purchases, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$billingResult = $billingResult;
        this.$purchases = $purchases;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new DispatchBillingResultCoroutine(this.this$0, this.$billingResult, this.$purchases, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final DispatchBillingResultCoroutine coroutine = (DispatchBillingResultCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final BillingResult $billingResult = this.$billingResult;
        // A null result fails here, before the list is examined.
        Intrinsics.checkNotNullExpressionValue($billingResult, "$billingResult");
        final BillingManager billingManager = this.this$0;
        billingManager.getClass();
        final List purchases = this.$purchases;
        final Collection collection = (Collection)purchases;
        if (collection != null && !collection.isEmpty()) {
            final int responseCode = $billingResult.responseCode;
            // The live listener list of the manager is iterated directly, not a copy.
            final ArrayList listeners = billingManager.listeners;
            if (responseCode != 0) {
                if (responseCode != 1) {
                    if (responseCode != 6) {
                        if (responseCode == 7) {
                            for (final VipActionHandler listener : (ArrayList<VipActionHandler>)listeners) {
                                listener.onItemAlreadyOwned();
                            }
                        }
                    } else {
                        for (final VipActionHandler listener : (ArrayList<VipActionHandler>)listeners) {
                            listener.showRetry();
                        }
                    }
                } else {
                    for (final VipActionHandler listener : (ArrayList<VipActionHandler>)listeners) {
                        listener.onPurchaseCancelled();
                    }
                }
            } else {
                for (final VipActionHandler listener : (ArrayList<VipActionHandler>)listeners) {
                    listener.setStateIdle();
                }
                // Starts only after every listener was set idle, in its own IO scope, so this body
                // returns without waiting for it.
                CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.IO), null, new AcknowledgePurchasesCoroutine(purchases, billingManager, null), 3);
            }
        }
        billingManager.getClass();
        return Unit.INSTANCE;
    }
}
