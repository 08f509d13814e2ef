/*
 * Copies an exported video file into the shared video collection as a coroutine tied to an
 * ExportEditVideoViewModel. It builds a save name from the edit's source video name with the MP4
 * extension, inserts a pending MediaStore row, streams the file's bytes into it and then clears
 * the pending flag. After a successful copy it passes a WriterContext for the new Uri and the file
 * to z_2.m in the view model's scope. An IllegalStateException resets the view model's audioFile
 * and isExporting. Any other throwable is rethrown unchanged.
 */
package app.export;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.media3.AppDirs;
import app.media3.FileExtension;
import app.media3.MediaUtils;
import app.media3.StorageDir;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import T9.z_2;

import androidx.work.F_2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;

public final class SaveVideoToGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportEditVideoViewModel viewModel;
    public final File file;

    public SaveVideoToGalleryCoroutine(ExportEditVideoViewModel exportEditVideoViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = exportEditVideoViewModel;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives each run a fresh instance with the same view model and file, bound to the new
        // continuation.
        return new SaveVideoToGalleryCoroutine(this.viewModel, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveVideoToGalleryCoroutine saveVideoToGalleryCoroutine = (SaveVideoToGalleryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight through and returns Unit whatever invokeSuspend returns.
        saveVideoToGalleryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ExportEditVideoViewModel exportEditVideoViewModel = this.viewModel;
            File file = this.file;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the failure if this resume carries one, so no copy starts after an error.
            ResultKt.throwOnFailure(obj);
            Context context = (App) exportEditVideoViewModel.getApplication();
            App app = App.instance;
            String createSaveFileName = MediaUtils.createSaveFileName(F_2.f(), exportEditVideoViewModel.editInfo.getVideo().getName(), FileExtension.MP4.getValue(), StorageDir.ADD_AUDIO_TO_VIDEO_DIR);
            try {
                // The copy only runs on API 30 or higher. On lower versions the method returns
                // Unit without writing anything.
                if (Build.VERSION.SDK_INT >= 30) {
                    Uri contentUri = MediaStore.Video.Media.getContentUri("external");
                    ContentValues contentValues = new ContentValues();
                    // A pending row stays hidden from other apps until the flag is set back to 0
                    // after the copy.
                    contentValues.put("is_pending", new Integer(1));
                    contentValues.put("_display_name", createSaveFileName);
                    contentValues.put("relative_path", AppDirs.videoCutDir);
                    Uri insert = context.getContentResolver().insert(contentUri, contentValues);
                    // If the insert returns null, the copy and follow-up are skipped and no error
                    // is raised.
                    if (insert != null) {
                        // A failed copy removes the half-written row before the error goes on.
                        try (OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
                             FileInputStream fileInputStream = new FileInputStream(file)) {
                            // Copies in 1024-byte chunks. A 2500-byte file reads 1024, 1024, then
                            // 452, and the next read returns -1, which ends the loop.
                            byte[] bArr = new byte[1024];
                            while (true) {
                                int read = fileInputStream.read(bArr);
                                if (read <= 0) {
                                    break;
                                }
                                // If the resolver returned no stream, this throws
                                // NullPointerException on the first chunk, which the IOException
                                // handler does not catch.
                                Intrinsics.checkNotNull(openOutputStream);
                                openOutputStream.write(bArr, 0, read);
                            }
                        } catch (IOException e) {
                            context.getContentResolver().delete(insert, null, null);
                            throw e;
                        }
                        // Reuses the same ContentValues, which still hold the name and path, to
                        // publish the row, then empties them.
                        contentValues.put("is_pending", new Integer(0));
                        context.getContentResolver().update(insert, contentValues, null, null);
                        contentValues.clear();
                        z_2.m(ViewModelKt.getViewModelScope(exportEditVideoViewModel), null, new WriterContext(exportEditVideoViewModel, insert, file, null), 3);
                    }
                }
            } catch (IllegalStateException e) {
                // Resetting these lets the screen leave its exporting state instead of staying
                // busy.
                exportEditVideoViewModel.audioFile.postValue(null);
                exportEditVideoViewModel.isExporting = false;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
