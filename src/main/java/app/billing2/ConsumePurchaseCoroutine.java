/*
 * Sends a purchase's token to the billing client as an asynchronous task and routes every outcome
 * through one ResultHandler tied to the manager, purchase and callback. The checks run in a fixed
 * order: client readiness, then an empty token, then feature support, then whether the task could
 * be scheduled. The first failing check logs a billing event and hands its BillingResult to the
 * handler. When scheduling succeeds, nothing is reported here, and the BillingTask and
 * TimeoutRunnable receive the same handler.
 */
package app.billing2;

import android.text.TextUtils;

import billingapi.BillingClientImpl;
import billingapi.BillingEvents;
import billingapi.BillingResult;
import billingapi.BillingResults;
import billingapi.BillingTask;
import billingapi.PurchaseTokenParams;

import callbacks.ResultHandler;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import v4.TimeoutRunnable;

/**
 * Sends the purchase token of a purchase to the billing client on a background coroutine.
 */
public final class ConsumePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Purchase $purchase;
    public final BillingClientImpl $billingClient;
    public final BillingManager this$0;
    public final AcknowledgeCallback $callback;

    public ConsumePurchaseCoroutine(final Purchase $purchase, final BillingClientImpl $billingClient, final BillingManager this$0, final AcknowledgeCallback $callback, final Continuation continuation) {
        super(2, continuation);
        this.$purchase = $purchase;
        this.$billingClient = $billingClient;
        this.this$0 = this$0;
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The scope argument is ignored.
        return new ConsumePurchaseCoroutine(this.$purchase, this.$billingClient, this.this$0, this.$callback, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the copy's body directly and returns Unit.
        final ConsumePurchaseCoroutine coroutine = (ConsumePurchaseCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final Purchase purchase = this.$purchase;
        final String token = purchase.getPurchaseToken();
        // A null token throws IllegalArgumentException. An empty string passes this test and
        // reaches the INVALID_TOKEN branch, unless the client is not ready, in which case
        // SERVICE_DISCONNECTED is reported.
        if (token != null) {
            final PurchaseTokenParams params = new PurchaseTokenParams();
            params.purchaseToken = token;
            final ResultHandler resultHandler = new ResultHandler(this.this$0, purchase, this.$callback, 6);
            final BillingClientImpl $billingClient = this.$billingClient;
            // Readiness comes first, so a disconnected client never reaches the token or feature
            // checks.
            if (!$billingClient.isReady()) {
                final BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                $billingClient.log(BillingEvents.create(2, 3, disconnected));
                resultHandler.onResult(disconnected);
            }
            else if (TextUtils.isEmpty(params.purchaseToken)) {
                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                final BillingResult invalidToken = BillingResults.INVALID_TOKEN;
                $billingClient.log(BillingEvents.create(26, 3, invalidToken));
                resultHandler.onResult(invalidToken);
            }
            else if (!$billingClient.featureSupported) {
                final BillingResult notSupported = BillingResults.FEATURE_NOT_SUPPORTED;
                $billingClient.log(BillingEvents.create(27, 3, notSupported));
                resultHandler.onResult(notSupported);
            }
            else if ($billingClient.executeAsync(new BillingTask($billingClient, params, resultHandler, 4), 30000L, new TimeoutRunnable(4, $billingClient, resultHandler), $billingClient.getHandler()) == null) {
                final BillingResult failure = $billingClient.getFailureResult();
                $billingClient.log(BillingEvents.create(25, 3, failure));
                resultHandler.onResult(failure);
            }
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Purchase token must be set");
    }
}
