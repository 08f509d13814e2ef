/*
 * Publishes a finished merge file into the shared video collection through MediaStore, then hands
 * off to LoadVideoFromUriCoroutine. On API 30 and above it inserts a pending entry named from the
 * first video and streams the file into it in 1024-byte chunks. It then clears the pending mark
 * and launches the loader in the view model's scope with the Uri holder and the source file. A
 * failed write deletes the entry instead. Below API 30 the method does nothing beyond returning
 * Unit.
 */
package app.export2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;


import kotlinx.coroutines.CoroutineDispatcher;

import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutine.start.Dispatchers;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.system.ErrnoException;

import androidx.lifecycle.ViewModelKt;
import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoViewModel;
import com.norderel.addmusictovideo.model.Video;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.media3.AppDirs;
import app.media3.FileExtension;
import app.media3.MediaUtils;
import app.media3.StorageDir;

public final class CopyToMediaStoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportMergeVideoViewModel viewModel;
    public final File inputFile;

    public CopyToMediaStoreCoroutine(ExportMergeVideoViewModel viewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.inputFile = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CopyToMediaStoreCoroutine(this.viewModel, this.inputFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it to completion on the caller and returns Unit
        // whatever invokeSuspend yields.
        CopyToMediaStoreCoroutine copyToMediaStoreCoroutine = (CopyToMediaStoreCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        copyToMediaStoreCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            File file = this.inputFile;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            ExportMergeVideoViewModel arguments = this.viewModel;
            App app = (App) arguments.getApplication();
            App appInstance = App.instance;
            // getVideos() must hold at least one video, because the display name is derived from
            // the first one's name. An empty list throws from get(0).
            String displayName = MediaUtils.createSaveFileName(F_2.f(), ((Video) arguments.getVideos().get(0)).getName(), FileExtension.MP4.getValue(), StorageDir.VIDEO_MERGE_DIR);
            try {
                if (Build.VERSION.SDK_INT >= 30) {
                    Uri contentUri = MediaStore.Video.Media.getContentUri("external");
                    ContentValues contentValues = new ContentValues();
                    // is_pending 1 keeps the entry hidden from other apps while bytes are still
                    // being written. It is cleared only after the copy loop ends.
                    contentValues.put("is_pending", 1);
                    contentValues.put("_display_name", displayName);
                    contentValues.put("relative_path", AppDirs.videoMergeDir);
                    // The Uri sits in a Ref.ObjectRef because the holder itself, not the bare Uri,
                    // is what gets passed to LoadVideoFromUriCoroutine.
                    Ref.ObjectRef uri = new Ref.ObjectRef();
                    Uri mediaUri = null;
                    try {
                        // Any exception from insert is printed and leaves mediaUri null, which
                        // skips both the copy and the hand-off below.
                        mediaUri = app.getContentResolver().insert(contentUri, contentValues);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    uri.element = mediaUri;
                    if (uri.element != null) {
                        try (OutputStream outputStream = app.getContentResolver().openOutputStream((Uri) uri.element);
                             FileInputStream fileInputStream = new FileInputStream(file)) {
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int count = fileInputStream.read(buffer);
                                // read returns -1 at end of stream, and the check also stops on 0.
                                // A 2500-byte file is written as 1024, 1024 and 452 bytes before
                                // the -1 ends the loop.
                                if (count <= 0) {
                                    break;
                                }
                                // A failed write stops the copy, removes the pending item and ends the
                                // export as failed. A failure with ErrnoException launches a toast.
                                try {
                                    Intrinsics.checkNotNull(outputStream);
                                    outputStream.write(buffer, 0, count);
                                } catch (Exception exception2) {
                                    if (exception2 instanceof ErrnoException) {
                                        CoroutineDispatcher errorReporter = Dispatchers.errorReporter;
                                        CoroutineScope toastScope = CoroutineBuilders.createScope(Dispatchers.IO);
                                        CoroutineBuilders.launch(toastScope, null, new ShowToastCoroutine(app, null), 3);
                                    }
                                    app.getContentResolver().delete((Uri) uri.element, null, null);
                                    arguments.exportedFile.postValue(null);
                                    // Clearing exporting reopens the guard at the start of
                                    // MergeVideosCoroutine.invokeSuspend, so another export can
                                    // begin.
                                    arguments.exporting = false;
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        // The same ContentValues still carries the name and relative path. The
                        // update rewrites them together with is_pending 0, which publishes the
                        // entry.
                        contentValues.put("is_pending", 0);
                        app.getContentResolver().update((Uri) uri.element, contentValues, null, null);
                        contentValues.clear();
                        // The loader is launched, not awaited; this coroutine returns as soon as
                        // the launch is queued.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(arguments), null, (scope, continuation) -> new LoadVideoFromUriCoroutine(arguments, uri, file).load((kotlin.coroutines.Continuation) continuation), 3);
                    }
                }
            } catch (IllegalStateException stateException) {
                arguments.exportedFile.setValue(null);
                arguments.exporting = false;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every other throwable, such as an IOException from opening or reading the streams,
            // is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
