/*
 * Runs as a coroutine body: create makes a fresh task bound to the same view model, invoke runs
 * it, and invokeSuspend does all the work in one pass with no suspension point. State is shared
 * through the view model: exporting blocks a second export, exportProgress and maxProgress split
 * the bar between the cut and fade steps, and userInfo holds the step currently running. After
 * each step the finished helper decides whether to go on, deleting that step's output when it did
 * not succeed.
 */
package app.albetia.actions;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import app.conversion.ConversionState;
import app.media3.AppDirs;
import app.media3.MediaUtils;
import app.media3.StorageDir;

import com.arthenica.ffmpegkit.ReturnCode;
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The cut export of ExportGarsaTecViewModel: cuts garsaTecInfo's range (localAudioSource), fades
 * it when a fade is set (onlineAudioSource), then saves the result to MediaStore under
 * AUDIO_CUTTER_DIR with its tags; ClearPendingAction (mode 1) publishes it. Below API 30 the file
 * is handed over as it is.
 */
public final class ExportGarsaTecTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportGarsaTecViewModel viewModel;

    public ExportGarsaTecTask(ExportGarsaTecViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExportGarsaTecTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExportGarsaTecTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ExportGarsaTecViewModel model = this.viewModel;
        GarsaTecInfo info = model.garsaTecInfo;
        Audio audio = info.getAudio();
        // An export already running, or no audio chosen, ends the call without touching progress
        // or flags.
        if (model.exporting || audio == null) {
            return Unit.INSTANCE;
        }
        model.exporting = true;
        boolean fade = info.getFadeIn() > 0 || info.getFadeOut() > 0;
        model.exportProgress = 0;
        // With a fade the cut fills half the bar: fadeIn 2 and fadeOut 0 give maxProgress 50, and
        // the fade step then starts from 50.
        model.maxProgress = fade ? 50 : 100;
        File output = MediaUtils.createOutputFile(info.getExtensionExport());
        ConversionState cutter = model.localAudioSource;
        model.userInfo = cutter;
        // The session's return code is read right after this call, so the code relies on cut
        // returning only once the step has ended.
        cutter.cut(info.getStartTime(), info.getEndTime(), new File(audio.getUrl()), output, info.getBitrate());
        model.trackEvent("cut_audio_garsaTec");
        if (!finished(model, cutter, "cut_audio_garsaTec", output)) {
            return Unit.INSTANCE;
        }
        if (fade) {
            model.exportProgress = model.maxProgress;
            File faded = MediaUtils.createOutputFile(info.getExtensionExport());
            ConversionState fader = model.onlineAudioSource;
            model.userInfo = fader;
            // The fade length is the cut span: start 10 and end 25 give 15.
            fader.applyFade(output, faded, info.getFadeIn(), info.getFadeOut(), info.getEndTime() - info.getStartTime());
            model.trackEvent("cut_audio_fade");
            // The unfaded cut is deleted before the fade's result is checked; if the fade fails,
            // finished deletes the faded file too, so neither remains.
            output.delete();
            output = faded;
            if (!finished(model, fader, "cut_audio_fade", output)) {
                return Unit.INSTANCE;
            }
        }
        // A copy with the new path and the span in milliseconds: a span of 15.5 gives 15500, and
        // any fraction of a millisecond is dropped by the int cast.
        Audio cut = audio.copy(audio.getId(), audio.getUri(), output.getAbsolutePath(), audio.getName(), (int) ((info.getEndTime() - info.getStartTime()) * 1000),
                audio.getTimeAdded(), audio.getAlbumName(), audio.getArtist(), audio.isVip(), audio.getImage(), audio.getDescription(), audio.isCopyOnlineInfo(),
                audio.getDurationAudioStart(), audio.getCountLoop(), audio.isSelected(), audio.getStt(), audio.getThumb());
        Context context = model.getApplication();
        if (AppDirs.isScopedStorage()) {
            File named = MediaUtils.createSaveFile(context, audio.getName(), info.getExtensionExport(), StorageDir.AUDIO_CUTTER_DIR);
            ContentValues values = new ContentValues();
            // is_pending 1 keeps the new MediaStore row hidden from other apps until
            // ClearPendingAction, mode 1, clears it after the copy.
            values.put("is_pending", 1);
            values.put("_display_name", named.getName());
            values.put("relative_path", AppDirs.albeTiaDir);
            values.put("is_music", info.getMusicTag());
            values.put("is_ringtone", info.getRingtoneTag());
            values.put("is_alarm", info.getAlarmTag());
            Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.getContentUri("external"), values);
            // A null insert falls through to posting the local file, as below API 30.
            if (uri != null) {
                MediaUtils.copyToUri(context, uri, output.getAbsolutePath(), new ClearPendingAction(values, context, uri, model, cut, 1));
                return Unit.INSTANCE;
            }
        }
        // postValue, since this may run off the main thread.
        model.exportedFile.postValue(output);
        model.exporting = false;
        return Unit.INSTANCE;
    }

    // False (and the export closed) when the step failed or was cancelled.
    private static boolean finished(ExportGarsaTecViewModel model, ConversionState task, String event, File output) {
        if (ReturnCode.isSuccess(task.session.getReturnCode())) {
            return true;
        }
        output.delete();
        // A cancel only clears exporting; any other failure is passed to garsaTec with the step's
        // event name and null.
        if (ReturnCode.isCancel(task.session.getReturnCode())) {
            model.exporting = false;
        } else {
            model.garsaTec(event, null);
        }
        return false;
    }
}
