/*
 * Loads every audio from the music repository into the view-model's audioList, then schedules a
 * MyMusicReloadCoroutine. The body never suspends; it hands the follow-up to z_2.m with a scope
 * over the main dispatcher instead of running it inline.
 */
package app.music;

import kotlinx.coroutines.CoroutineDispatcher;
import T9.H_2;
import T9.z_2;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.MyMusicViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that loads the user's music list into the view-model and then launches a
 * {@link MyMusicReloadCoroutine}.
 */
public final class LoadMusicListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyMusicViewModel viewModel;

    public LoadMusicListCoroutine(MyMusicViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new LoadMusicListCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadMusicListCoroutine) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        MyMusicViewModel viewModel = this.viewModel;
        ArrayList audios = viewModel.musicRepository.queryAllAudios();
        // postValue allows this to run on a background thread; the list reaches observers on the
        // main thread later, so it may not be delivered yet when the reload is scheduled below.
        viewModel.audioList.postValue(audios);
        CoroutineDispatcher dispatcher = H_2.a;
        // The scope is built over Dispatchers.Main, the Android main thread, and the reload
        // coroutine gets a null continuation because it does not resume this one.
        z_2.m(z_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, new MyMusicReloadCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
