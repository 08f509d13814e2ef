package albetia;

import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Progress (0 to 100) of one step of the cut export, mapped into that step's share of the whole:
 * mode 0 the cut (local source), 1 the fade (online source).
 */
public final class ConversionCallback extends Lambda implements Function1 {
    public final ExportGarsaTecViewModel viewModel;
    public final int mode;

    public ConversionCallback(ExportGarsaTecViewModel viewModel, int mode) {
        super(1);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        Integer progress = (Integer) value;
        ExportGarsaTecViewModel model = this.viewModel;
        model.mergedResult.setValue(Math.round(progress.intValue() / 100.0f * model.maxProgress + model.exportProgress));
        return Unit.INSTANCE;
    }
}
