/*
 * Handles one tapped audio for a SelectMusicViewModel, choosing between selection and preview from
 * the view-model's selectFor mode. The body runs in one step and never suspends, and its return
 * value becomes the coroutine's result.
 */
package app.music;

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.Audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that hands the tapped [audio] to {@code selectAudio} when the view-model's mode is 2,
 * and otherwise to {@code playPreview}, returning that call's result.
 */
public final class SelectAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SelectMusicViewModel viewModel;
    public final Audio audio;

    public SelectAudioCoroutine(SelectMusicViewModel viewModel, Audio audio, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.audio = audio;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new SelectAudioCoroutine(viewModel, audio, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectAudioCoroutine) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        SelectMusicViewModel viewModel = this.viewModel;
        // Only mode 2 selects; every other value, including 0, previews. Example: selectFor 1
        // returns what playPreview returns, while selectFor 2 returns Unit after selectAudio.
        if (viewModel.selectFor == 2) {
            viewModel.selectAudio(audio);
        } else {
            // playPreview's value is returned unchanged, while the selectAudio branch falls
            // through to Unit.
            return viewModel.playPreview(audio);
        }
        return Unit.INSTANCE;
    }
}
