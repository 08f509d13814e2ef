/*
 * Calls hideLoading on a MyMusicViewModel in one step that never suspends. LoadMusicListCoroutine
 * creates it after posting the audio list. It runs through the same create and invoke pair as the
 * other coroutines here: invoke makes a copy bound to the given continuation and runs the body
 * with Unit.
 */
package app.music;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.MyMusicViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that refreshes the {@link MyMusicViewModel}'s state.
 */
public final class MyMusicReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyMusicViewModel viewModel;

    public MyMusicReloadCoroutine(MyMusicViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new MyMusicReloadCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MyMusicReloadCoroutine) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception if the coroutine was resumed with a failure, so
        // hideLoading is then not called.
        ResultKt.throwOnFailure(value);
        viewModel.hideLoading();
        return Unit.INSTANCE;
    }
}
