/*
 * Starts a details query for every in-app product of a BillingManager. It marks the in-app state
 * LOADING and collects the non-consumable ids followed by the consumable ids into one list. It
 * then passes that list with type "inapp" to BillingManager.queryProductDetails, together with a
 * ProductListCollector that holds a fresh empty list for the results. No result is handled here;
 * the body returns right after handing off the query.
 */
package app.billing2;

import billingapi.BillingClientImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import products.ProductListCollector;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Queries the details of all in-app products on a background coroutine.
 */
public final class QueryPurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager this$0;

    public QueryPurchasesCoroutine(final BillingManager this$0, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new QueryPurchasesCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final QueryPurchasesCoroutine coroutine = (QueryPurchasesCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Set before the client check, so a missing client leaves the state at LOADING when the
        // exception is thrown.
        final ProductLoadState loading = ProductLoadState.LOADING;
        final BillingManager this$0 = this.this$0;
        this$0.inAppLoadState = loading;
        final ArrayList list = new ArrayList<>();
        final ArrayList list2 = new ArrayList<>();
        // An id present in both source lists appears twice, since addAll keeps duplicates.
        list2.addAll((Collection)this$0.inAppNonConsumes);
        list2.addAll((Collection)this$0.inAppConsumables);
        final billingclient.BillingClient billingClient = this$0.billingClient;
        if (billingClient != null) {
            BillingManager.queryProductDetails(this$0, billingClient, "inapp", list2, new ProductListCollector(this$0, list));
            return Unit.INSTANCE;
        }
        // An uninitialised billingClient throws Kotlin's uninitialised-property error, and no
        // query starts.
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
