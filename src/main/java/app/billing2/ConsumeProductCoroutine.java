/*
 * When launched, this coroutine body asks the manager's billing client to consume the purchase by
 * its token, then logs the response code with productId. create copies the three captured values
 * into a fresh instance for each continuation, and invoke builds one and runs invokeSuspend at
 * once. The consume call is asynchronous, so invokeSuspend returns Unit without waiting for its
 * result.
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
 * Consumes a purchase whose product is one of the manager's consumables.
 */
public final class ConsumeProductCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase purchase;
    public final String productId;
    public final BillingManager manager;

    public ConsumeProductCoroutine(Purchase purchase, String productId, BillingManager manager, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.productId = productId;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsumeProductCoroutine(this.purchase, this.productId, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsumeProductCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resumed result is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        String productId = this.productId;
        manager.billingClient.consumeAsync(purchase.getPurchaseToken(), (result, token) ->
                Log.d("log_ConsumeParams", "consumed " + productId + ": " + result.getResponseCode()));
        return Unit.INSTANCE;
    }
}
