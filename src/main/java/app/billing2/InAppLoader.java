/*
 * Starts reloading in-app purchases: marks subsLoadState as LOADING and calls
 * BillingManager.queryPurchases for the inapp type, giving a SongDatabase callback a fresh list
 * and the manager. The body never suspends; it returns Unit right after the request, and the
 * purchases arrive later through the callback. create builds a new instance for each start, so
 * every launch runs with its own state.
 */
package app.billing2;

import java.util.ArrayList;

import app.billing.tracks.SongDatabase;
import billingclient.BillingClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InAppLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;

    public InAppLoader(BillingManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InAppLoader(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InAppLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.manager;
        // While this reads LOADING, addListener does not post inAppDetails to new listeners.
        billingManager.subsLoadState = PurchaseLoadState.LOADING;
        ArrayList arrayList = new ArrayList();
        BillingClient billingClient = billingManager.billingClient;
        if (billingClient != null) {
            BillingManager.queryPurchases(billingManager, billingClient, "inapp", new SongDatabase(11, arrayList, billingManager));
            return Unit.INSTANCE;
        }
        // Reached when startConnection has not set billingClient; throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }
}
