/*
 * Guards the catalog fetch on a configured server URL and, when one is set, hands a new
 * FetchOnlineSongsCoroutine to z_2.m together with the view-model's scope. It does no network work
 * itself. Its result is whatever z_2.m returns, or Unit when the URL is empty.
 */
package app.music;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import T9.H_2;
import T9.z_2;

import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that launches a {@link FetchOnlineSongsCoroutine} in the view-model's scope.
 *
 * Skipped entirely (returns [Unit]) when no server URL is configured.
 */
public final class FetchOnlineSongsLauncherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SelectMusicViewModel viewModel;
    public final Function1 onResult;

    public FetchOnlineSongsLauncherCoroutine(
            SelectMusicViewModel viewModel,
            Function1 onResult,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new FetchOnlineSongsLauncherCoroutine(viewModel, onResult, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchOnlineSongsLauncherCoroutine) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        App instance = App.instance;
        // The check uses length(), so an empty URL stops here but a null one throws
        // NullPointerException; the inner coroutine checks again with TextUtils.isEmpty, which
        // also treats null as empty.
        if (F_2.E().baseUrl.length() == 0) {
            return Unit.INSTANCE;
        }
        SelectMusicViewModel viewModel = this.viewModel;
        // getClass() only forces a NullPointerException for a null view-model before its scope is
        // looked up.
        viewModel.getClass();
        // The new coroutine is built with no continuation; the scope passed is viewModelScope,
        // which is cancelled when the view-model is cleared.
        return z_2.m(ViewModelKt.getViewModelScope(viewModel), H_2.b, new FetchOnlineSongsCoroutine(viewModel, onResult, null), 2);
    }
}
