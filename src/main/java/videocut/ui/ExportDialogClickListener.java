/*
 * Handles the three buttons of the export options dialog by action code. Codes 0 and 1 choose
 * removing or keeping the audio and refresh the selection; any other code starts the export.
 */
package videocut.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;
import com.norderel.addmusictovideo.model.CutVideoInfo;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ExportOptionsDialog fragment;

    public ExportDialogClickListener(ExportOptionsDialog exportOptionsDialog, int i) {
        this.action = i;
        this.fragment = exportOptionsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExportOptionsDialog exportOptionsDialog = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(exportOptionsDialog, "this$0");
                exportOptionsDialog.keepAudio = false;
                exportOptionsDialog.updateSelection();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(exportOptionsDialog, "this$0");
                exportOptionsDialog.keepAudio = true;
                exportOptionsDialog.updateSelection();
                return;
            default:
                Intrinsics.checkNotNullParameter(exportOptionsDialog, "this$0");
                int ignored = ExportCutVideoActivity.defaultValue;
                Context context = exportOptionsDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The trim window is read from the dialog's view model at click time and sent
                // together with the chosen audio option.
                CutVideoViewModel cutVideoViewModel = (CutVideoViewModel) exportOptionsDialog.viewModel.getValue();
                CutVideoInfo cutVideoInfo = new CutVideoInfo(cutVideoViewModel.getVideo(), exportOptionsDialog.keepAudio, cutVideoViewModel.startTime, cutVideoViewModel.endTime);
                Intent intent = new Intent(context, ExportCutVideoActivity.class);
                // This is the same extra key the cut activity uses for its direct export. Here the
                // screen is opened with plain startActivity rather than startActivityWithAd.
                intent.putExtra("com.norderel.addmusictovideo.export_video.video_cutter.EXTRA_CUT_VIDEO_INFO", cutVideoInfo);
                context.startActivity(intent);
                // The dialog is dismissed only after the export screen has been requested.
                exportOptionsDialog.dismiss();
                return;
        }
    }
}
