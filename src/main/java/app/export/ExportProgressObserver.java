/*
 * Passes each integer it receives to ExportEditVideoViewModel.updateProgress for the view model it
 * was built with. Every action code, 0 to 4 and any other, runs the same call, so the code does
 * not change the outcome.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel;

import kotlin.Unit;

public final class ExportProgressObserver extends Lambda implements Function1 {
    /**
     * Kept per instance, but every branch of invoke does the same thing whatever its value.
     */
    public final int action;
    public final ExportEditVideoViewModel viewModel;

    public ExportProgressObserver(ExportEditVideoViewModel exportEditVideoViewModel, int i) {
        super(1);
        this.action = i;
        this.viewModel = exportEditVideoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // Throws NullPointerException on a null value, so updateProgress only ever gets a real
        // int.
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        switch (this.action) {
            case 0:
                ExportEditVideoViewModel.updateProgress(this.viewModel, intValue);
                return Unit.INSTANCE;
            case 1:
                ExportEditVideoViewModel.updateProgress(this.viewModel, intValue);
                return Unit.INSTANCE;
            case 2:
                ExportEditVideoViewModel.updateProgress(this.viewModel, intValue);
                return Unit.INSTANCE;
            case 3:
                ExportEditVideoViewModel.updateProgress(this.viewModel, intValue);
                return Unit.INSTANCE;
            case 4:
                ExportEditVideoViewModel.updateProgress(this.viewModel, intValue);
                return Unit.INSTANCE;
            default:
                ExportEditVideoViewModel.updateProgress(this.viewModel, intValue);
                return Unit.INSTANCE;
        }
    }
}
