/*
 * Walks a BillingManager's purchase list and starts follow-up coroutines on the IO dispatcher for
 * each purchase. A purchase whose first product id appears in inAppConsumables gets a
 * ConsumeProductCoroutine. Every purchase not yet acknowledged gets a ConsumePurchaseCoroutine
 * with the billing client, so an unacknowledged consumable starts both. The body has no suspension
 * point, and invoke runs a fresh copy's body directly.
 */
package app.billing2;

import android.util.Log;

import billingapi.BillingClientImpl;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;

import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.start.Dispatchers;

import kotlin.jvm.functions.Function2;

import handlers.DefaultCallbacks;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Consumes purchased consumables and acknowledges unacknowledged purchases on background coroutines.
 */
public final class AcknowledgePurchasesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the scope passed to create; the launches below use new IO scopes instead.
     */
    public Object E$0;
    public final List $purchases;
    public final BillingManager this$0;

    public AcknowledgePurchasesCoroutine(final List $purchases, final BillingManager this$0, final Continuation continuation) {
        super(2, continuation);
        this.$purchases = $purchases;
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final AcknowledgePurchasesCoroutine acknowledgePurchasesCoroutine = new AcknowledgePurchasesCoroutine(this.$purchases, this.this$0, continuation);
        acknowledgePurchasesCoroutine.E$0 = o;
        return acknowledgePurchasesCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Returns Unit whatever invokeSuspend yields.
        final AcknowledgePurchasesCoroutine coroutine = (AcknowledgePurchasesCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.E$0;
        for (final Purchase purchase : (List<Purchase>)this.$purchases) {
            Log.d("log_ConsumeParams", "billingResponseOk: " + purchase.getProducts());
            final Iterator iterator = purchase.getProducts().iterator();
            final boolean hasNext = iterator.hasNext();
            final BillingManager manager = this.this$0;
            if (hasNext) {
                // Only the first product of the purchase is matched against the consumables
                final String productId = (String)iterator.next();
                final Iterator consumables = ((Iterable)manager.inAppConsumables).iterator();
                // Linear search: match ends as the first equal consumable id, or null when the
                // list runs out, and the loop always breaks after that decision. Example: products
                // [a, b] with consumables [b] compares only a, so nothing is consumed.
                while (true) {
                    Object match;
                    if (consumables.hasNext()) {
                        match = consumables.next();
                        if (!Intrinsics.areEqual(productId, (String)match)) {
                            continue;
                        }
                    } else {
                        match = null;
                    }
                    if ((String)match != null) {
                        CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.IO), null, new ConsumeProductCoroutine(purchase, productId, manager, null), 3);
                    }
                    break;
                }
            }
            // Checked independently of the consumable match.
            if (!purchase.isAcknowledged()) {
                final BillingClientImpl billingClient = manager.billingClient;
                // An uninitialised billing client throws Kotlin's lateinit error before this
                // purchase's coroutine starts; earlier purchases in the list have already launched
                // theirs.
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // DefaultCallbacks built with 29 serves as the AcknowledgeCallback for this
                // purchase.
                final DefaultCallbacks callback = new DefaultCallbacks(29);
                CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.IO), null, new ConsumePurchaseCoroutine(purchase, billingClient, manager, callback, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
