/*
 * Runs one of three follow-up navigations from the export screen, picked by the id it was built
 * with, after ExportClickListener hands it to the activity's runWithAd. Id 1 opens the cut screen
 * with the exported Video, id 0 returns to the main screen, and every other id opens video
 * selection with the exported File. Each branch returns Unit because Function0 must return a
 * value.
 */
package app.export2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Intent;

import app.billing.ToastUtils;
import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;
import app.navigation.MainNavigator;
import kotlin.Unit;

import java.io.File;

public final class ExportNavigationAction extends Lambda implements Function0 {
    public final int id;
    public final ExportMergeVideoActivity activity;

    public ExportNavigationAction(ExportMergeVideoActivity exportMergeVideoActivity, int id) {
        // super(0) records an arity of zero, which matches the no-argument invoke.
        super(0);
        this.id = id;
        this.activity = exportMergeVideoActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.id) {
            default: {
                unit = Unit.INSTANCE;
                ExportMergeVideoActivity exportMergeVideoActivity = this.activity;
                int classInit = ExportMergeVideoActivity.classInit;
                File file = exportMergeVideoActivity.getViewModel().getExportedFile();
                if (file != null) {
                    int selectClassInit = SelectVideoActivity.classInit;
                    Intent intent = new Intent(exportMergeVideoActivity, SelectVideoActivity.class);
                    // Selection opens in mode 2 with the exported file attached. It needs a
                    // finished export, or a toast is shown and nothing opens.
                    intent.putExtra("EXTRA_SELECT_FOR", 2);
                    intent.putExtra("bundle_video_selected", file);
                    exportMergeVideoActivity.startActivity(intent);
                    return unit;
                }
                ToastUtils.showToast(2131951826, (android.content.Context)exportMergeVideoActivity);
                return unit;
            }
            case 1: {
                unit = Unit.INSTANCE;
                ExportMergeVideoActivity exportMergeVideoActivity = this.activity;
                int classInit = ExportMergeVideoActivity.classInit;
                Video video = (Video)exportMergeVideoActivity.getViewModel().exportedVideo.getValue();
                // The cut branch checks the Video value rather than the File, so the two branches
                // can differ in whether they find an export.
                if (video != null) {
                    int cutClassInit = CutVideoActivity.classInit;
                    Intent intent = new Intent(exportMergeVideoActivity, CutVideoActivity.class);
                    intent.putExtra("EXTRA_VIDEO", video);
                    exportMergeVideoActivity.startActivity(intent);
                    return unit;
                }
                ToastUtils.showToast(2131951932, (android.content.Context)exportMergeVideoActivity);
                return unit;
            }
            // Id 0 leaves the switch and runs the main-screen launch below.
            case 0: 
        }
        unit = Unit.INSTANCE;
        int classInit = MainActivity.classInit;
        ExportMergeVideoActivity context = this.activity;
        // This branch alone does not depend on any export result.
        MainNavigator.launchMain(context);
        return unit;
    }
}
