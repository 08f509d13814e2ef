/*
 * Works as a coroutine body that copies a finished export file into the device's shared audio
 * collection and reports the result to ExportPelroLinViewModel. It builds a display name, inserts
 * a pending MediaStore row, streams the file's bytes into it, clears the pending flag, then reads
 * the row back as an Audio to publish. If that read gives nothing, the raw file is posted instead.
 * The copy runs only on API 30 and above, and an IllegalStateException on the way posts a null
 * file and ends the export.
 */
package app.export3;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import app.media3.AppDirs;
import app.media3.StorageDir;
import app.media3.MediaUtils;

public final class WriterContext extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source file already written by the export; it is only read here.
     */
    public final File file;

    public final ExportPelroLinViewModel viewModel;

    public WriterContext(ExportPelroLinViewModel exportPelroLinViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.viewModel = exportPelroLinViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets a new instance that carries the same view model and
        // file.
        return new WriterContext(this.viewModel, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and not used, and the body never suspends, so it runs to
        // completion in one call.
        return ((WriterContext) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            File file = this.file;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            ExportPelroLinViewModel exportPelroLinViewModel = this.viewModel;
            Context context = (App) exportPelroLinViewModel.getApplication();
            App app = App.instance;
            // The saved name is built from the source video's name, the chosen format's extension
            // and VIDEO_TO_AUDIO_DIR.
            String fileName = MediaUtils.createSaveFileName(F_2.f(), exportPelroLinViewModel.getVideo().getName(), exportPelroLinViewModel.extension.getValue(), StorageDir.VIDEO_TO_AUDIO_DIR);
            try {
                // Copy the exported file into MediaStore as a pending entry, then publish it.
                if (Build.VERSION.SDK_INT >= 30) {
                    // Reached only from API 30 up; on older levels the copy is skipped and nothing
                    // is posted to the view model.
                    Uri contentUri = MediaStore.Audio.Media.getContentUri("external");
                    ContentValues contentValues = new ContentValues();
                    // is_pending 1 keeps the row hidden from other apps until the copy is done and
                    // the flag is reset below.
                    contentValues.put("is_pending", (Integer) 1);
                    contentValues.put("_display_name", fileName);
                    contentValues.put("relative_path", AppDirs.pelroLinDir);
                    Uri uri = context.getContentResolver().insert(contentUri, contentValues);
                    // If the insert returns null, the copy is skipped and the method returns Unit
                    // without posting anything.
                    if (uri != null) {
                        try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                             FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath())) {
                            // Copies in 1024-byte chunks; read returns -1 at end of file, so the
                            // loop stops on any count that is not positive.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = fileInputStream.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                // openOutputStream may return null; checkNotNull turns that into
                                // an exception, which the outer catch rethrows.
                                Intrinsics.checkNotNull(outputStream);
                                outputStream.write(buffer, 0, read);
                            }
                        }
                        // The flag is cleared only after the copy has finished and both streams
                        // have closed, so the row becomes visible with its full content.
                        contentValues.put("is_pending", (Integer) 0);
                        context.getContentResolver().update(uri, contentValues, null, null);
                        contentValues.clear();
                        Audio audio = exportPelroLinViewModel.exportHelper.readAudioFromUri(uri);
                        Unit published;
                        if (audio != null) {
                            ExportPelroLinViewModel.publishExportResult(exportPelroLinViewModel, null, null, audio, 3);
                            published = unit;
                        } else {
                            published = null;
                        }
                        // published is null only when the row could not be read back as an Audio,
                        // and that case falls back to posting the raw file and ending the export
                        // here.
                        if (published == null) {
                            exportPelroLinViewModel.exportedFile.postValue(file);
                            exportPelroLinViewModel.isExporting = false;
                        }
                        return unit;
                    }
                }
            } catch (IllegalStateException unused) {
                // An IllegalStateException from the MediaStore work ends the export with no file;
                // other exceptions go to the outer catch.
                exportPelroLinViewModel.exportedFile.postValue(null);
                exportPelroLinViewModel.isExporting = false;
            }
            return unit;
        } catch (Throwable thrown) {
            // Any other failure, including I/O errors from the streams, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
