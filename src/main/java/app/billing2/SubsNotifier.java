/*
 * Hands one products list to every VipActionHandler registered on the manager through
 * postPurchases. The body never suspends and returns Unit after the loop; create makes a new
 * instance with the same manager and list for each start.
 */
package app.billing2;

import java.util.ArrayList;
import java.util.Iterator;

import app.vip.VipActionHandler;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubsNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    /**
     * Passed to each listener as this same list object, not a copy.
     */
    public final ArrayList products;

    public SubsNotifier(BillingManager manager, ArrayList products, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.products = products;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubsNotifier(this.manager, this.products, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubsNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reads the manager's live listener list when the body runs, so listeners added after
        // launch but before then are included.
        Iterator iterator = this.manager.listeners.iterator();
        while (iterator.hasNext()) {
            ((VipActionHandler) iterator.next()).postPurchases(this.products);
        }
        return Unit.INSTANCE;
    }
}
