/*
 * A coroutine body that runs one blocking query of the audio creations and posts the result to the
 * view model's audioList. create copies it onto a new continuation, invoke builds that copy and
 * runs it at once, and invokeSuspend does all the work in one step.
 */
package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import mycreation.CreationQuery;

import com.norderel.addmusictovideo.feature.my_creation.viewmodel.SelectViewModel;

/** Loads the audio creations into the select screen's list. It never suspends; the view model launches it on the IO dispatcher. */
public final class LoadAudiosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectViewModel viewModel;

    public LoadAudiosCoroutine(SelectViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAudiosCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy made by create, not this instance.
        return ((LoadAudiosCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure handed in as the resumed result is rethrown before any query starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue is used because this runs off the main thread; observers receive the list on
        // the main thread, and only the latest posted list if several arrive before delivery.
        viewModel.audioList.postValue(CreationQuery.audios(viewModel.audioRepository.context, viewModel.audioDirs, viewModel.prefs));
        return Unit.INSTANCE;
    }
}
