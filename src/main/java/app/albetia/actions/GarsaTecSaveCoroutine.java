/*
 * Coroutine body run with the result of a save. It logs the save to analytics with its source, the
 * current FFmpeg task's message and a failure flag. It then publishes the audio to savedAudio and
 * clears the saving flag.
 */
package app.albetia.actions;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ffmpeg.FFmpegTask;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class GarsaTecSaveCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Audio audio;
    public final String source;
    public final GarsaTecViewModel viewModel;

    public GarsaTecSaveCoroutine(String source, GarsaTecViewModel garsaTecViewModel, Audio audio, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.viewModel = garsaTecViewModel;
        this.audio = audio;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GarsaTecViewModel garsaTecViewModel = this.viewModel;
        Audio audio = this.audio;
        return new GarsaTecSaveCoroutine(this.source, garsaTecViewModel, audio, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GarsaTecSaveCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
        GarsaTecViewModel model = this.viewModel;
        FFmpegTask task = model.ffmpegTask;
        String detail;
        // detail is empty when there is no FFmpeg task or its message is null. A message that is
        // not a String makes the cast throw.
        if (task == null || (detail = (String)task.message) == null) {
            detail = "";
        }
        Audio saved = this.audio;
        // A null audio is what marks the save as failed.
        boolean failed = saved == null;
        AnalyticsLogger.logSave(this.source, detail, failed);
        // Set even when the audio is null, so observers also see a failed save.
        model.savedAudio.setValue(saved);
        // saving is cleared on success and on failure.
        model.saving = false;
        return Unit.INSTANCE;
    }
}
