/*
 * Copies a finished merged audio file from app storage into the shared MediaStore audio collection
 * as a coroutine body, then reports the outcome through the view model. invokeSuspend logs the
 * export, builds an MP3 display name from the first queued audio, inserts a pending MediaStore
 * row, streams the file into it, clears the pending flag and reads the new row back as an Audio.
 * If that read-back succeeds, the Audio goes to postAudioResult; otherwise the source File is
 * posted to fileExported. An IOException or IllegalStateException during the copy posts null
 * instead, and both fallback paths set exporting back to false.
 */
package app.export.merge;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.work.F_2;

import app.analytics.AnalyticsLogger;
import app.media3.AppDirs;
import app.media3.FileExtension;
import app.media3.MediaUtils;
import app.media3.StorageDir;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioViewModel;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ExportToExternalStorage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportMergeAudioViewModel viewModel;
    public final File file;

    /**
     * Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation; the
     * view model and the source file are captured here and carried into every instance that create
     * builds.
     */
    public ExportToExternalStorage(ExportMergeAudioViewModel exportMergeAudioViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = exportMergeAudioViewModel;
        this.file = file;
    }

    /**
     * Builds a fresh instance bound to the given continuation; the scope argument is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportToExternalStorage(this.viewModel, this.file, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starts the coroutine by building a bound instance and running its body with Unit as the
        // resume value.
        return ((ExportToExternalStorage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            File file = this.file;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, so no export work starts in
            // that case.
            ResultKt.throwOnFailure(obj);
            j.p_2 tree = qa.a_2.a;
            Object[] args = new Object[0];
            tree.getClass();
            j.p_2.n(args);
            ExportMergeAudioViewModel viewModel = this.viewModel;
            viewModel.getClass();
            AnalyticsLogger.logEvent("merge_audio_exportToExternal", "", false);
            App appInstance = App.instance;
            Context context = F_2.f();
            ArrayList audios = viewModel.audios;
            if (audios == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audios");
                throw null;
            }
            // The name comes from the first entry of audios, so an empty list throws
            // IndexOutOfBoundsException; the inner catch does not handle it, and the outer catch
            // rethrows it.
            String fileName = MediaUtils.createSaveFileName(context, ((Audio) audios.get(0)).getName(), FileExtension.MP3.getValue(), StorageDir.AUDIO_MERGE_DIR);
            Context appContext = (App) viewModel.getApplication();
            try {
                // Scoped storage: write through MediaStore while the entry is marked pending
                if (Build.VERSION.SDK_INT >= 30) {
                    // If the SDK is below 30, or insert returns null, control reaches the final
                    // return without posting a result or changing exporting.
                    Uri contentUri = MediaStore.Audio.Media.getContentUri("external");
                    ContentValues values = new ContentValues();
                    // With is_pending set to 1, other apps cannot see the row while bytes are
                    // still being written.
                    values.put("is_pending", Integer.valueOf(1));
                    values.put("_display_name", fileName);
                    values.put("relative_path", AppDirs.audioMergeDir);
                    Uri uri = appContext.getContentResolver().insert(contentUri, values);
                    if (uri != null) {
                        try (OutputStream outputStream = appContext.getContentResolver().openOutputStream(uri);
                             FileInputStream inputStream = new FileInputStream(file)) {
                            // Copies in 1024-byte chunks until read reports no bytes: a 2500-byte
                            // file is written as 1024, 1024 and 452 bytes, then read returns -1.
                            // Both streams close before the row is published.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                Intrinsics.checkNotNull(outputStream);
                                outputStream.write(buffer, 0, read);
                            }
                        }
                        // Reuses the same values, so the update rewrites the display name and
                        // relative path along with is_pending 0, which makes the row visible.
                        values.put("is_pending", Integer.valueOf(0));
                        appContext.getContentResolver().update(uri, values, null, null);
                        values.clear();
                        Audio audio = viewModel.repository.readAudioFromUri(uri);
                        Unit posted;
                        // posted is non-null only when an Audio could be read back from the new
                        // row; a null read falls back to posting the original cache file.
                        if (audio != null) {
                            ExportMergeAudioViewModel.postAudioResult(viewModel, "merge_audio_exportToExternal", null, audio, 2);
                            posted = unit;
                        } else {
                            posted = null;
                        }
                        if (posted == null) {
                            viewModel.fileExported.postValue(file);
                            viewModel.exporting = false;
                        }
                        return unit;
                    }
                }
            } catch (IllegalStateException | IOException e) {
                viewModel.fileExported.postValue(null);
                viewModel.exporting = false;
            }
            return unit;
        } catch (Throwable thrown) {
            // Any other failure escapes unchecked to the coroutine machinery through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
