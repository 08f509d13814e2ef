/*
 * A one-argument function that forwards an Integer export progress value to
 * QuaveRioExportViewModel.updateProgress for the held model. The action field decides how a
 * missing value is treated: action 0 ignores null, and every other action requires a non-null
 * value.
 */
package app.fragments;

import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExportProgressHandler extends Lambda implements Function1 {
    public final int action;
    public final QuaveRioExportViewModel model;

    public ExportProgressHandler(QuaveRioExportViewModel model, int action) {
        super(1);
        this.action = action;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        switch (action) {
            case 0: {
                Number num = (Integer) value;
                // A null emission leaves progress unchanged instead of failing.
                if (num != null) {
                    QuaveRioExportViewModel.updateProgress(model, num.intValue());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer num = (Integer) value;
                // Throws NullPointerException on null, so sources wired to action 1 must always
                // emit a number.
                Intrinsics.checkNotNull(num);
                int progress = num;
                QuaveRioExportViewModel.updateProgress(model, progress);
                return Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) value;
                // Same rule as action 1: a null value throws instead of being skipped.
                Intrinsics.checkNotNull(num);
                int progress = num;
                QuaveRioExportViewModel.updateProgress(model, progress);
                return Unit.INSTANCE;
            }
        }
    }
}
