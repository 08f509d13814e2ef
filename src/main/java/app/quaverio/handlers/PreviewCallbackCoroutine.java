/*
 * Coroutine wrapper that calls a captured one-argument function with a captured ImageSticker. It
 * has no suspension point, so the call completes during the first invokeSuspend and the coroutine
 * returns Unit. create() copies both captured values into a fresh instance for each launch, and
 * invoke() builds that instance and runs it immediately.
 */
package app.quaverio.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.sticker.ImageSticker;

// Runs the given callback with the view model inside a coroutine.
public final class PreviewCallbackCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1 $viewModelCallback;
    public final ImageSticker $viewModel;

    public PreviewCallbackCoroutine(Function1 function1, ImageSticker imagesToVideosViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModelCallback = function1;
        this.$viewModel = imagesToVideosViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PreviewCallbackCoroutine(this.$viewModelCallback, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PreviewCallbackCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown before the callback runs. Any
        // exception from the callback itself propagates out of invokeSuspend unchanged.
        ResultKt.throwOnFailure(obj);
        this.$viewModelCallback.invoke(this.$viewModel);
        return Unit.INSTANCE;
    }
}
