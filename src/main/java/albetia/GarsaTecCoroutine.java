/*
 * Runs as a coroutine block with three values captured at construction: the source label, the view
 * model and the resulting audio, which may be null. It logs the save outcome with any FFmpeg task
 * message. It then sets the view model's exported audio, so observers see the result, and marks
 * the export as finished.
 */
package albetia;

import app.analytics.AnalyticsLogger;
import app.ffmpeg.FFmpegTask;

import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records the result of a cut export: it logs it (a null audio counts as failed), posts the saved
 * audio and clears the exporting flag.
 */
public final class GarsaTecCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String source;
    public final ExportGarsaTecViewModel viewModel;
    public final Audio audio;

    public GarsaTecCoroutine(String source, ExportGarsaTecViewModel viewModel, Audio audio, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.viewModel = viewModel;
        this.audio = audio;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance that carries the same captured values.
        return new GarsaTecCoroutine(this.source, this.viewModel, this.audio, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Uses Unit as the start result, since the block has no suspension points.
        return ((GarsaTecCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resumed result before the view model is touched.
        ResultKt.throwOnFailure(result);
        ExportGarsaTecViewModel model = this.viewModel;
        FFmpegTask task = model.userInfo;
        // Falls back to an empty detail when there is no task or the task has no message.
        String detail = task == null || task.message == null ? "" : task.message;
        AnalyticsLogger.logSave(this.source, detail, this.audio == null);
        model.exportedAudio.setValue(this.audio);
        // Cleared last, so a rename attempted before this point is still refused as exporting.
        model.exporting = false;
        return Unit.INSTANCE;
    }
}
