/*
 * When launched, this coroutine body consumes the purchase through the manager's billing client by
 * its token and logs the response code. create copies the captured purchase and manager into a
 * fresh instance per continuation, and invoke builds one and runs invokeSuspend straight away.
 * invokeSuspend returns Unit without waiting for the consume callback.
 */
package app.billing2;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Consumes a purchase of a consumable product, so that it can be bought again.
 */
public final class PurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase purchase;
    public final BillingManager manager;

    public PurchaseCoroutine(Purchase purchase, BillingManager manager, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseCoroutine(this.purchase, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The log lists every product id the purchase holds, not a single id passed in.
        Purchase purchase = this.purchase;
        manager.billingClient.consumeAsync(purchase.getPurchaseToken(), (result, token) ->
                Log.d("log_ConsumeParams", "consumed " + purchase.getProducts() + ": " + result.getResponseCode()));
        return Unit.INSTANCE;
    }
}
