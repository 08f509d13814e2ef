/*
 * Coroutine body that publishes a rendered video file to the shared video collection and then
 * hands the new entry to LoadImageVideoCoroutine. It builds an MP4 file name for
 * ADD_AUDIO_TO_IMAGE_DIR. On API 30 and later it inserts a pending MediaStore row under
 * AppDirs.addAudioToImageDir, copies the file into it and clears the pending flag. The follow-up
 * launches in the view model's scope only when a row was inserted, so on older API levels nothing
 * is saved or launched.
 */
package app.fragments;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.media3.AppDirs;
import app.media3.FileExtension;
import app.media3.MediaUtils;
import app.media3.StorageDir;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModelKt;
import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SaveVideoToGallery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuaveRioExportViewModel viewModel;
    public final File file;

    public SaveVideoToGallery(QuaveRioExportViewModel viewModel, File file, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance capturing the same view model and file; the scope
        // argument is not kept.
        return new SaveVideoToGallery(this.viewModel, this.file, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveVideoToGallery saveVideoToGallery = (SaveVideoToGallery)
                create((CoroutineScope) obj, (Continuation) obj2);
        // invokeSuspend never suspends, so the whole copy runs inside this call and its result is
        // replaced by Unit.
        Unit unit = Unit.INSTANCE;
        saveVideoToGallery.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            QuaveRioExportViewModel quaveRioExportViewModel = this.viewModel;
            App app = (App) quaveRioExportViewModel.getApplication();
            App instance = App.instance;
            Context context = F_2.f();
            FileExtension fileExtension = FileExtension.MP4;
            String createFileNameFor = MediaUtils.createFileNameFor(fileExtension);
            String fileExtensionContainer = fileExtension.getValue();
            StorageDir storageDir = StorageDir.ADD_AUDIO_TO_IMAGE_DIR;
            String createSaveFileName = MediaUtils.createSaveFileName(context, createFileNameFor, fileExtensionContainer, storageDir);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= 30) {
                Uri contentUri = MediaStore.Video.Media.getContentUri("external");
                ContentValues contentValues = new ContentValues();
                // is_pending 1 keeps the new row hidden from other apps until the copy below
                // completes.
                contentValues.put("is_pending", new Integer(1));
                contentValues.put("_display_name", createSaveFileName);
                contentValues.put("relative_path", AppDirs.addAudioToImageDir);
                uri = app.getContentResolver().insert(contentUri, contentValues);
                // A failed insert returns null, which skips both the copy and the follow-up
                // launch.
                if (uri != null) {
                    // Both streams close at the end of this block, before the pending flag is
                    // cleared.
                    try (OutputStream outputStream = app.getContentResolver().openOutputStream(uri);
                         FileInputStream fileInputStream = new FileInputStream(this.file)) {
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(bArr);
                        // Copies 1024 bytes at a time and stops at end of stream: a 2500-byte file
                        // is written as 1024, 1024 and 452 bytes.
                        if (read <= 0) {
                            break;
                        }
                        // openOutputStream can return null; checkNotNull then throws
                        // NullPointerException instead of writing.
                        Intrinsics.checkNotNull(outputStream);
                        outputStream.write(bArr, 0, read);
                    }
                    }
                    // The reused values still hold the display name and relative path, so the
                    // update re-sends them with is_pending 0, which makes the row visible.
                    contentValues.put("is_pending", new Integer(0));
                    app.getContentResolver().update(uri, contentValues, null, null);
                    contentValues.clear();
                }
            }
            if (uri != null) {
                CoroutineBuilders.launch(
                        ViewModelKt.getViewModelScope(quaveRioExportViewModel), null, new LoadImageVideoCoroutine(app, uri, this.viewModel, this.file, null), 3);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any failure, including a checked IOException from the streams, propagates unchanged
            // to the coroutine.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
