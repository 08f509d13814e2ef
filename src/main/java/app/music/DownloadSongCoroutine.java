/*
 * Marks an online song as downloading and starts the download service for it, in one step that
 * never suspends. The body sets the song's status, passes the song to the view-model's folders
 * holder, then builds an intent carrying the song and starts the service with the start call
 * chosen by platform version.
 */
package app.music;


import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Build;

import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.audios.audio_select.service.DownLoadFileService;
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel;
import com.norderel.addmusictovideo.model.OnlineSong;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that sets the status of [song] to 1, publishes it through the
 * [SelectMusicViewModel], and starts the [DownLoadFileService] with the song.
 */
public final class DownloadSongCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OnlineSong song;
    public final SelectMusicViewModel viewModel;

    public DownloadSongCoroutine(OnlineSong song, SelectMusicViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.song = song;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The copy keeps the same song and view-model references, so every run works on the one
        // shared song object.
        return new DownloadSongCoroutine(song, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy bound to the given continuation and runs its body at once
        // with Unit as the resume value.
        return ((DownloadSongCoroutine) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Status 1 is written onto the shared song before it is handed to folders, so whoever
        // reads folders sees the new status.
        song.setStatus(1);
        viewModel.folders.setValue(song);
        int state = DownLoadFileService.STATE_DOWNLOADING;
        App instance = App.instance;
        Intent intent = new Intent(F_2.f(), DownLoadFileService.class);
        // putExtra only takes objects that are Parcelable or Serializable, so OnlineSong must stay
        // one of these for the song to travel in the intent.
        intent.putExtra("arg_online_song", song);
        // From API 26 on, a service started from the background must be started as a foreground
        // service, which then has to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(F_2.f(), intent);
        } else {
            F_2.f().startService(intent);
        }
        return Unit.INSTANCE;
    }
}
