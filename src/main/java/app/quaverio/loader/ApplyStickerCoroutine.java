/*
 * Calls a stored callback with a stored ImageSticker and completes with Unit. create copies both
 * fields into a fresh instance bound to the given continuation. invoke builds that copy and runs
 * invokeSuspend on it. invokeSuspend has no suspension point, so the callback runs as soon as the
 * body starts.
 */
package app.quaverio.loader;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.sticker.ImageSticker;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ApplyStickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ImageSticker sticker;

    public ApplyStickerCoroutine(Function1 function, ImageSticker preSticker, Continuation continuation) {
        super(2, continuation);
        this.callback = function;
        this.sticker = preSticker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyStickerCoroutine(this.callback, this.sticker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyStickerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so in that case the callback is never
        // called.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(this.sticker);
        return Unit.INSTANCE;
    }
}
