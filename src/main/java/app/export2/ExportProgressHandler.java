/*
 * Maps a percentage from one export stage onto the view model's overall progress and stores the
 * result in combinedState. All three id branches run the same formula, so the id does not change
 * what is stored.
 */
package app.export2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoViewModel;

import j.p_2;
import kotlin.Unit;

public final class ExportProgressHandler extends Lambda implements Function1 {
    public final int id;
    public final ExportMergeVideoViewModel viewModel;

    public ExportProgressHandler(ExportMergeVideoViewModel exportMergeVideoViewModel, int id) {
        super(1);
        this.id = id;
        this.viewModel = exportMergeVideoViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.id) {
            default: {
                // The argument is cast to Integer and unboxed, so a null argument throws here.
                Integer progress = (Integer)object;
                p_2.n(new Object[0]);
                ExportMergeVideoViewModel exportMergeVideoViewModel = this.viewModel;
                // The stage percent is scaled into a window of width maxProgress that starts at
                // exportProgress. For example, progress 50, maxProgress 40 and exportProgress 20
                // give 0.5 * 40 + 20 = 40 before c0 is applied.
                exportMergeVideoViewModel.combinedState.setValue(na.a_2.c0((float)progress.intValue() / 100.0f * exportMergeVideoViewModel.maxProgress + exportMergeVideoViewModel.exportProgress));
                return Unit.INSTANCE;
            }
            case 1: {
                Integer progress = (Integer)object;
                p_2.n(new Object[0]);
                ExportMergeVideoViewModel exportMergeVideoViewModel = this.viewModel;
                exportMergeVideoViewModel.combinedState.setValue(na.a_2.c0((float)progress.intValue() / 100.0f * exportMergeVideoViewModel.maxProgress + exportMergeVideoViewModel.exportProgress));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Id 0 and any id without a case reach this copy of the same computation.
        Integer progress = (Integer)object;
        p_2.n(new Object[0]);
        ExportMergeVideoViewModel exportMergeVideoViewModel = this.viewModel;
        exportMergeVideoViewModel.combinedState.setValue(na.a_2.c0((float)progress.intValue() / 100.0f * exportMergeVideoViewModel.maxProgress + exportMergeVideoViewModel.exportProgress));
        return Unit.INSTANCE;
    }
}
