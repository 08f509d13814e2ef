/*
 * Converts a 0–100 progress value into a playback position. The float is passed through na.a_2.c0
 * first, and the result is set on the view model's playPosition.
 */
package app.albetia.actions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel;

import kotlin.Unit;

/**
 * Turns a progress percentage into a playback position and posts it to the view model.
 */
public final class CutPositionLambda
extends Lambda
implements Function1 {
    public final int mode;
    public final GarsaTecViewModel viewModel;

    public CutPositionLambda(GarsaTecViewModel garsaTecViewModel, int mode) {
        // Arity 1, matching Function1.
        super(1);
        this.mode = mode;
        this.viewModel = garsaTecViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                // value must be an Integer, or the cast throws ClassCastException.
                Integer progress = (Integer)value;
                GarsaTecViewModel model = this.viewModel;
                // Example: progress 25 with progressMax 8000 gives 0.25 × 8000 = 2000.0.
                model.playPosition.setValue(na.a_2.c0((float)progress.intValue() / 100.0f * model.progressMax));
                return Unit.INSTANCE;
            }
            default: {
                // Same as above, shifted by the start of the range
                Integer progress = (Integer)value;
                GarsaTecViewModel model = this.viewModel;
                float duration = model.progressMax;
                float percent = progress.intValue();
                // Example: rangeStart 1000, progress 50 and progressMax 4000 give 1000 + 0.5 ×
                // 4000 = 3000.0.
                model.playPosition.setValue(na.a_2.c0(model.rangeStart + percent / 100.0f * duration));
                return Unit.INSTANCE;
            }
        }
    }
}
