/*
 * Coroutine body that reads the container's selected item when it runs and passes it to
 * computeWaveform, which launches a WaveformComputer and returns at once.
 */
package app.audiomixer;

import app.audio.mixer.AudioMixerItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

// Recomputes the waveform of the focused mixer item and redraws the view.
public final class RedrawFocusedItemTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioTimelineView view;

    public RedrawFocusedItemTask(AudioTimelineView audioTimelineView, Continuation continuation) {
        super(2, continuation);
        this.view = audioTimelineView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance for each start; only the view is carried over.
        return new RedrawFocusedItemTask(this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RedrawFocusedItemTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AudioTimelineView audioTimelineView = this.view;
        // The selection is read when this body runs, so it may differ from the one at launch; with
        // none selected, nothing happens.
        AudioMixerItem current = audioTimelineView.getMixerContainer().selectedItem;
        if (current != null) {
            audioTimelineView.computeWaveform(current);
            // postInvalidate can be called off the UI thread. It requests a redraw before the
            // waveform job has finished.
            audioTimelineView.postInvalidate();
        }
        return Unit.INSTANCE;
    }
}
