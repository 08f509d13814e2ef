/*
 * Loads the local audio list through the view model's repository, publishes it on the view model's
 * results, then hands a new SearchRefreshCoroutine for the same view model to z_2.m together with
 * a scope built from Dispatchers.getMain(). The function arguments are the scope and completion;
 * invoke builds a fresh instance through create and runs its body once with Unit.
 */
package app.audiosearch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import T9.H_2;
import T9.z_2;


import kotlinx.coroutines.CoroutineDispatcher;

import com.norderel.addmusictovideo.audios.audio_search.SearchMusicViewModel;

import java.util.ArrayList;

/**
 * Coroutine that initialises the search screen:
 * loads the local audio list, publishes it to the view model, then delegates
 * to {@link SearchMusicViewModel#refresh()} via nested launch.
 */
public final class SearchInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Shared with the SearchRefreshCoroutine that invokeSuspend creates, so both act on the same
     * view model.
     */
    public final SearchMusicViewModel viewModel;

    public SearchInitCoroutine(SearchMusicViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SearchInitCoroutine(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        SearchInitCoroutine coroutine = (SearchInitCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly on the new instance; invoke returns Unit regardless of what
        // invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, so a failed step never reaches the
        // loading code.
        ResultKt.throwOnFailure(result);
        SearchMusicViewModel model = this.viewModel;
        ArrayList audioList = model.repository.loadAudios();
        model.results.postValue(audioList);
        CoroutineDispatcher reporter = H_2.a;
        z_2.m(
            z_2.a(kotlinx.coroutines.Dispatchers.getMain()),
            null,
            new SearchRefreshCoroutine(model, null),
            3
        );
        return Unit.INSTANCE;
    }
}
