/*
 * Asks the song server for its full catalog and passes the answer to a callback built from
 * onResult and the view-model. With an empty base URL the body does nothing, and onResult is never
 * reached. Otherwise the repository's Retrofit service is built once and cached on the repository,
 * then getAll is queued, and the body returns without waiting for the reply.
 */
package app.music;

import kotlin.jvm.functions.Function1;
import android.text.TextUtils;

import androidx.work.F_2;

import app.audio.mixer.AudioPlaybackAction;
import app.network.SongListCallback;
import app.videowriter.SongRepository;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.network.service.SongService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Coroutine that loads the remote song catalog for the [SelectMusicViewModel] via the
 * [SongRepository], creating the repository's [SongService] on first use.
 */
public final class FetchOnlineSongsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SelectMusicViewModel viewModel;
    public final Function1 onResult;

    public FetchOnlineSongsCoroutine(SelectMusicViewModel viewModel, Function1 onResult, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new FetchOnlineSongsCoroutine(viewModel, onResult, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchOnlineSongsCoroutine) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        SelectMusicViewModel viewModel = this.viewModel;
        SongRepository repo = viewModel.songRepository;
        // getClass() serves only as a null check: it throws NullPointerException when the
        // view-model has no repository.
        repo.getClass();
        App instance = App.instance;
        // TextUtils.isEmpty treats both null and "" as empty, so a missing URL skips the fetch
        // instead of reaching Retrofit's builder, which throws on a missing or malformed base URL
        // and on one whose path does not end in '/'.
        if (!TextUtils.isEmpty(F_2.E().baseUrl)) {
            // The service is created once per repository; later fetches reuse it even if the
            // configured URL has changed in the meantime.
            if (repo.songService == null) {
                repo.songService = new Retrofit.Builder()
                        .baseUrl(F_2.E().baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(SongService.class);
            }
            AudioPlaybackAction callback = new AudioPlaybackAction(10, onResult, viewModel);
            SongRepository repository = viewModel.songRepository;
            repository.getClass();
            SongService songService = repository.songService;
            // The field is read again through the view-model; if it is still null, the callback
            // gets null at once instead of a catalog.
            if (songService == null) {
                callback.invoke(null);
            } else {
                // enqueue sends the request on Retrofit's own threads, so any result arrives
                // through SongListCallback after this body has already returned Unit.
                songService.getAll().enqueue(new SongListCallback(callback));
            }
        }
        return Unit.INSTANCE;
    }
}
