/*
 * A coroutine body that shows one toast with a fixed string resource on the dialog. It has no
 * suspension point, so it completes in a single invokeSuspend call. create makes a fresh copy
 * bound to the same dialog for each continuation, and invoke builds that copy and runs it at once
 * with Unit.
 */
package app.rewarddialog;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import app.billing.ToastUtils;
import kotlinx.coroutines.CoroutineScope;

public final class DialogShowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardAdDialog dialog;

    public DialogShowAction(RewardAdDialog dialog, Continuation actionDelegate) {
        super(2, actionDelegate);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialogShowAction(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogShowAction dialogShowActionCreate = (DialogShowAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dialogShowActionCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the toast.
        ResultKt.throwOnFailure(value);
        ToastUtils.showToast(2131951932, this.dialog);
        return Unit.INSTANCE;
    }
}
