/*
 * Hands a product list to every listener of a BillingManager through onProductsLoaded, in listener
 * order. MultiTaskHandler.onProductDetails launches it with the same list it just stored as
 * subsDetails, so a listener that changes the list also changes that field and what later
 * listeners see.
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

/**
 * Passes loaded product details to all listeners.
 */
public final class NotifyPurchaseUpdatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager this$0;
    /**
     * The same list instance the manager holds when launched from onProductDetails.
     */
    public final ArrayList $productDetails;

    public NotifyPurchaseUpdatesCoroutine(final BillingManager this$0, final ArrayList $productDetails, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.$productDetails = $productDetails;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new NotifyPurchaseUpdatesCoroutine(this.this$0, this.$productDetails, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final NotifyPurchaseUpdatesCoroutine coroutine = (NotifyPurchaseUpdatesCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        for (final VipActionHandler listener : (ArrayList<VipActionHandler>)this.this$0.listeners) {
            listener.onProductsLoaded(this.$productDetails);
        }
        return Unit.INSTANCE;
    }
}
