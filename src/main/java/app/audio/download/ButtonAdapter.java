/*
 * A coroutine body written out as a Kotlin SuspendLambda that has the media scanner index a file
 * written for a song. create binds a fresh copy to a new continuation. invoke creates that copy
 * and runs it straight away, and invokeSuspend does its work without ever suspending. The
 * DownLoadFileService serves as the Context for the scan.
 */
package app.audio.download;

import android.media.MediaScannerConnection;

import com.norderel.addmusictovideo.audios.audio_select.service.DownLoadFileService;
import com.norderel.addmusictovideo.model.OnlineSong;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * After a song is written to a file, has the media scanner add it to MediaStore so the music lists
 * show it.
 */
public final class ButtonAdapter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownLoadFileService service;
    public final File file;
    public final OnlineSong song;

    public ButtonAdapter(DownLoadFileService service, File file, OnlineSong song, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, continuation);
        this.service = service;
        this.file = file;
        this.song = song;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept; the copy carries the same service, file and song.
        return new ButtonAdapter(service, file, song, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ButtonAdapter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the scan is requested.
        ResultKt.throwOnFailure(result);
        // With null MIME types the scanner works the type out itself, and no completion callback
        // is given.
        MediaScannerConnection.scanFile(service, new String[]{file.getAbsolutePath()}, null, null);
        return Unit.INSTANCE;
    }
}
