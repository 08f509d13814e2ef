/*
 * Coroutine body, written as a SuspendLambda, that asks CreationQuery.audios for the audio
 * creations under the view model's paths and posts the list to the view model's live data;
 * postValue is used because the body runs off the main thread.
 */
package mycreation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.norderel.addmusictovideo.feature.my_creation.viewmodel.EvviVikViewModel;

/** Loads the audio creations (EvviVikViewModel.paths) into the audio tab's list. It never suspends; the view model launches it on the IO dispatcher. */
public final class AudioCreationLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EvviVikViewModel viewModel;

    public AudioCreationLoadTask(EvviVikViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to its own continuation, all sharing the same
        // view model.
        return new AudioCreationLoadTask(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds that instance and runs its body at once, with Unit as the resume value.
        return ((AudioCreationLoadTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure before any work was done.
        kotlin.ResultKt.throwOnFailure(obj);
        viewModel.liveData.postValue(CreationQuery.audios(viewModel.audioRepository.context, viewModel.paths, viewModel.prefs));
        return Unit.INSTANCE;
    }
}
