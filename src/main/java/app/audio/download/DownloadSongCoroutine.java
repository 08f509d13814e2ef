/*
 * Starts one song download for DownLoadFileService inside a coroutine. It sets the song's status
 * to 1, increments remainingCount and refreshes the notification. It then picks a storage path:
 * when AppDirs.isScopedStorage() is false, it calls downloadToFile with the File from
 * getDownloadFile, a type-2 DownloadResultCallback and a FileDownloadCallback; otherwise it calls
 * downloadToMediaStore with type-0 and type-1 callbacks. The FileDownloadCallback and the type-1
 * callback each decrement remainingCount later. If starting the download throws, the catch block
 * undoes the count itself and broadcasts a local intent.
 */
package app.audio.download;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import app.lanvibex.HiltBaseActivity;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norderel.addmusictovideo.audios.audio_select.service.DownLoadFileService;
import com.norderel.addmusictovideo.model.OnlineSong;

import java.io.File;

import kotlin.Unit;

import app.media3.AppDirs;

import kotlin.coroutines.Continuation;

public final class DownloadSongCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownLoadFileService service;
    public final OnlineSong song;

    public DownloadSongCoroutine(DownLoadFileService downLoadFileService, OnlineSong onlineSong, Continuation continuation) {
        super(2, continuation);
        this.service = downLoadFileService;
        this.song = onlineSong;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the given continuation, with the same service
        // and song.
        return new DownloadSongCoroutine(this.service, this.song, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a scope and a continuation, builds a fresh instance and runs its
        // body at once with Unit as the resume value.
        return ((DownloadSongCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, before any download work starts.
        ResultKt.throwOnFailure(obj);
        OnlineSong onlineSong = this.song;
        Intrinsics.checkNotNullExpressionValue(onlineSong, "$onlineSong");
        int i = DownLoadFileService.STATE_IDLE;
        DownLoadFileService downLoadFileService = this.service;
        try {
            onlineSong.setStatus(1);
            // The increment comes before the download call so the notification already counts this
            // song while it runs.
            downLoadFileService.remainingCount++;
            downLoadFileService.updateNotification();
            if (!AppDirs.isScopedStorage()) {
                DownloadResultCallback downloadResultCallback = new DownloadResultCallback(downLoadFileService, 2);
                FileDownloadCallback fileDownloadCallback = new FileDownloadCallback(onlineSong, downLoadFileService);
                // On the non-scoped path, the target File is worked out from the song before the
                // download begins.
                File downloadFile = DownLoadFileService.getDownloadFile(onlineSong);
                DownLoadFileService.downloadToFile(onlineSong, downloadFile, downloadResultCallback, fileDownloadCallback);
            } else {
                DownloadResultCallback downloadResultCallback2 = new DownloadResultCallback(downLoadFileService, 0);
                DownloadResultCallback downloadResultCallback3 = new DownloadResultCallback(downLoadFileService, 1);
                downLoadFileService.downloadToMediaStore(onlineSong, downloadResultCallback2, downloadResultCallback3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reverses the increment made at the top of the try block and refreshes the
            // notification. The song's status is then reset to 0.
            downLoadFileService.remainingCount--;
            downLoadFileService.updateNotification();
            onlineSong.setStatus(0);
            int i2 = HiltBaseActivity.DEFAULT_KIND;
            // Reports the failure with action "update_download_filter", state extra 1 and the song
            // attached, sent through LocalBroadcastManager so only receivers in this process get
            // it.
            Intent intent = new Intent("update_download_filter");
            intent.putExtra("extra_download_state", 1);
            intent.putExtra("extra_online_song_download", onlineSong);
            LocalBroadcastManager.getInstance(downLoadFileService).sendBroadcast(intent);
        }
        return Unit.INSTANCE;
    }
}
