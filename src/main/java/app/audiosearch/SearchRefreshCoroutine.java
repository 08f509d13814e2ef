/*
 * Coroutine body that calls hideLoading on its view model; SearchInitCoroutine creates an instance
 * after posting the loaded audio list. invoke builds a fresh copy through create and runs it with
 * Unit.
 */
package app.audiosearch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.norderel.addmusictovideo.audios.audio_search.SearchMusicViewModel;

/**
 * Coroutine wrapper that delegates to {@link SearchMusicViewModel#refresh()}.
 */
public final class SearchRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchMusicViewModel viewModel;

    public SearchRefreshCoroutine(SearchMusicViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The incoming scope value is ignored; only the view model and completion carry over to
        // the new instance.
        return new SearchRefreshCoroutine(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        SearchRefreshCoroutine coroutine = (SearchRefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only step of the body, reached after any failure in the resumed result has been
        // rethrown.
        this.viewModel.hideLoading();
        return Unit.INSTANCE;
    }
}
