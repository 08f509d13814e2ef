/*
 * Copies a cut audio file into shared storage as a coroutine body. invokeSuspend logs an analytics
 * event and builds a destination File from the audio's name and the info's export extension. On
 * API 30 and up it inserts a pending MediaStore row and copies into it, with a ClearPendingAction
 * as the callback. On older versions it launches a CopyAudioTask in the view model's scope. The
 * body never suspends.
 */
package app.albetia.actions;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import T9.z_2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

import java.io.File;

import app.media3.AppDirs;
import app.media3.MediaUtils;
import app.media3.StorageDir;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ExportToExternalCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Audio audio;
    public final GarsaTecInfo info;
    public final GarsaTecViewModel viewModel;

    public ExportToExternalCoroutine(GarsaTecViewModel garsaTecViewModel, Audio audio, GarsaTecInfo garsaTecInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = garsaTecViewModel;
        this.audio = audio;
        this.info = garsaTecInfo;
    }

    /**
     * Ignores value and returns a fresh instance with the same view model, audio and info, bound
     * to the given continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Audio audio = this.audio;
        GarsaTecInfo garsaTecInfo = this.info;
        return new ExportToExternalCoroutine(this.viewModel, audio, garsaTecInfo, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance and runs it with Unit as the result, so no state carries
        // over between calls.
        return ((ExportToExternalCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure.
        ResultKt.throwOnFailure(result);
        GarsaTecViewModel model = this.viewModel;
        model.logEvent("cut_audio_exportToExternal");
        App app = App.instance;
        Context context = F_2.f();
        String name = this.audio.getName();
        String extension = this.info.getExtensionExport();
        StorageDir storageDir = StorageDir.AUDIO_CUTTER_DIR;
        // On API 30 and up only the file's name is used. Older versions pass the whole File to
        // CopyAudioTask.
        File file = MediaUtils.createSaveFile(context, name, extension, storageDir);
        // Android 11+ writes through MediaStore; older versions hand the file to CopyAudioTask
        if (Build.VERSION.SDK_INT >= 30) {
            Uri contentUri = MediaStore.Audio.Media.getContentUri("external");
            ContentValues values = new ContentValues();
            // Pending rows stay hidden from other apps until ClearPendingAction sets is_pending
            // back to 0.
            values.put("is_pending", 1);
            values.put("_display_name", file.getName());
            values.put("relative_path", AppDirs.albeTiaDir);
            // The music, ringtone and alarm flags come straight from the GarsaTecInfo tags.
            values.put("is_music", Boolean.valueOf(this.info.getMusicTag()));
            values.put("is_ringtone", Boolean.valueOf(this.info.getRingtoneTag()));
            values.put("is_alarm", Boolean.valueOf(this.info.getAlarmTag()));
            Uri uri = context.getContentResolver().insert(contentUri, values);
            // If insert returns null, nothing is copied and no callback is built.
            if (uri != null) {
                // Mode 0 matches the GarsaTecViewModel owner. The same values are handed on for
                // the follow-up update.
                ClearPendingAction onCopied = new ClearPendingAction(values, context, uri, this.viewModel, this.audio, 0);
                MediaUtils.copyToUri(context, uri, this.audio.getUrl(), onCopied);
            }
        } else {
            GarsaTecViewModel garsaTecViewModel = this.viewModel;
            CoroutineScope scope = ViewModelKt.getViewModelScope(garsaTecViewModel);
            // The lambda ignores its scope argument and creates a new CopyAudioTask each time it
            // runs.
            Function2 task = (scope2, continuation2) -> new CopyAudioTask(this.audio, file, context, this.info, this.viewModel).execute((Continuation) continuation2);
            z_2.m(scope, null, task, 3);
        }
        return Unit.INSTANCE;
    }
}
