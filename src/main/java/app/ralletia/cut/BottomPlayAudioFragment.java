/*
 * A one-shot coroutine body that hands a trim range to the cut screen's view model and starts the
 * save task. create copies the captured activity, audio and range into a fresh instance for each
 * run, and invoke creates that instance and runs it at once. invokeSuspend never suspends: it does
 * all its work synchronously and returns Unit.
 */
package app.ralletia.cut;

import androidx.lifecycle.ViewModelKt;
import T9.H_2;
import T9.z_2;

import android.widget.FrameLayout;


import app.albetia.actions.GarsaTecSaveTask;
import app.ui.binding.GarsaTecBinding;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The direct cut (GarsaTecTask kind 0, once the screen is created): the range and its audio go to
 * the view model, the loading layout shows, and GarsaTecSaveTask cuts on the IO dispatcher; the
 * result reaches the screen through savedAudio.
 */
public final class BottomPlayAudioFragment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GarsaTecActivity activity;
    public final Audio audio;
    public final GarsaTecInfo info;

    public BottomPlayAudioFragment(GarsaTecActivity activity, Audio audio, GarsaTecInfo info, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
        this.audio = audio;
        this.info = info;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BottomPlayAudioFragment(activity, audio, info, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is passed to create, which ignores it; the body starts with a Unit result.
        return ((BottomPlayAudioFragment) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, before any state is changed.
        kotlin.ResultKt.throwOnFailure(result);
        GarsaTecViewModel viewModel = activity.getViewModel();
        // The audio is attached to the range first, so the stored range already carries it.
        info.setAudio(audio);
        // This is stored before the save task is started below, so it is in place by the time the
        // task runs.
        viewModel.garsaTecInfoArrange = info;
        com.bumptech.glide.d_2.J((FrameLayout) ((GarsaTecBinding) activity.getAdGate()).layoutLoading.root);
        z_2.m(ViewModelKt.getViewModelScope(viewModel), H_2.b, new GarsaTecSaveTask(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
