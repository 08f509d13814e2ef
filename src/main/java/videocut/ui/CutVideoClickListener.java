/*
 * Handles clicks on the video-cut screen, one listener instance per button, with the action code
 * picking the behavior: going back, starting the export, or moving the trim start or end by one
 * second. The trim steps change startTime and endTime, in milliseconds, on the activity's view
 * model and then ask the activity to refresh the matching position.
 */
package videocut.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.storage.FileHelper;

import app.ui.binding.ExportOptionsBinding;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;
import com.norderel.addmusictovideo.model.CutVideoInfo;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoViewModel;

import fragmentbase.BaseDialogFragment;

import java.io.File;

import app.runtime.ClassReferences;
import kotlin.jvm.internal.Intrinsics;

import pelrolin.ui.AdViewParentAdapter;

public final class CutVideoClickListener implements View.OnClickListener {
    public final int action;
    public final CutVideoActivity activity;

    public CutVideoClickListener(CutVideoActivity cutVideoActivity, int i) {
        this.action = i;
        this.activity = cutVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CutVideoActivity cutVideoActivity = this.activity;
        switch (this.action) {
            // Action 0 hands off to the activity's goBack.
            case 0: {
                int ignored = CutVideoActivity.defaultValue;
                Intrinsics.checkNotNullParameter(cutVideoActivity, "this$0");
                cutVideoActivity.goBack();
                return;
            }
            case 1: {
                int ignored = CutVideoActivity.defaultValue;
                Intrinsics.checkNotNullParameter(cutVideoActivity, "this$0");
                // The ad adapter that the player fragment installs into _adView is paused first,
                // whether or not the export goes ahead.
                AdViewParentAdapter adViewParentAdapter = cutVideoActivity._adView;
                if (adViewParentAdapter != null) {
                    adViewParentAdapter.pauseAd();
                }
                // Export goes ahead only when the trimming value is TRUE; false or an unset null
                // both fall through to the toast.
                if (Intrinsics.areEqual(cutVideoActivity.getViewModel().trimming.getValue(), Boolean.TRUE)) {
                    CutVideoViewModel viewModel = cutVideoActivity.getViewModel();
                    // For any extension other than 3gp or mkv, the user first picks keep or remove
                    // audio in ExportOptionsDialog. Those two formats skip the dialog and export
                    // at once with keepAudio false.
                    if (!Intrinsics.areEqual(FileHelper.getExtension(new File(viewModel.getVideo().getUrl())), "3gp") && !Intrinsics.areEqual(FileHelper.getExtension(new File(viewModel.getVideo().getUrl())), "mkv")) {
                        BaseDialogFragment<ExportOptionsBinding> exportDialog = new ExportOptionsDialog();
                        FragmentManager supportFragmentManager = cutVideoActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        exportDialog.show(supportFragmentManager, ClassReferences.getKotlinClass(ExportOptionsDialog.class).getSimpleName());
                    } else {
                        CutVideoViewModel exportViewModel = cutVideoActivity.getViewModel();
                        CutVideoInfo cutVideoInfo = new CutVideoInfo(exportViewModel.getVideo(), false, exportViewModel.startTime, exportViewModel.endTime);
                        Intent intent = new Intent(cutVideoActivity, ExportCutVideoActivity.class);
                        intent.putExtra("com.norderel.addmusictovideo.export_video.video_cutter.EXTRA_CUT_VIDEO_INFO", cutVideoInfo);
                        // The extra key matches the one ExportDialogClickListener uses, so the
                        // export screen gets a CutVideoInfo under the same key either way.
                        cutVideoActivity.startActivityWithAd(intent);
                    }
                } else {
                    // Shows a string resource as a short toast; duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(cutVideoActivity, cutVideoActivity.getString(2131952525), 0).show();
                }
                return;
            }
            case 2: {
                int ignored = CutVideoActivity.defaultValue;
                Intrinsics.checkNotNullParameter(cutVideoActivity, "this$0");
                CutVideoViewModel viewModel = cutVideoActivity.getViewModel();
                // Action 2 moves the start one second later only while at least a second separates
                // start and end, so the start can meet the end but not pass it. Start 2000 with
                // end 3500 goes to 3000, and a further click then does nothing.
                if (viewModel.endTime - viewModel.startTime >= 1000.0f) {
                    viewModel.startTime += 1000;
                    cutVideoActivity.updateStartPosition();
                    return;
                }
                return;
            }
            case 3: {
                int ignored = CutVideoActivity.defaultValue;
                Intrinsics.checkNotNullParameter(cutVideoActivity, "this$0");
                CutVideoViewModel viewModel = cutVideoActivity.getViewModel();
                // Action 3: the condition reduces to startTime >= 1000. Start 2500 becomes 1500,
                // while start 600 is clamped to 0 rather than going negative.
                if (viewModel.getVideo().getDuration() >= (viewModel.getVideo().getDuration() - viewModel.startTime) + 1000) {
                    viewModel.startTime -= 1000;
                } else {
                    viewModel.startTime = 0.0f;
                }
                cutVideoActivity.updateStartPosition();
                return;
            }
            case 4: {
                int ignored = CutVideoActivity.defaultValue;
                Intrinsics.checkNotNullParameter(cutVideoActivity, "this$0");
                CutVideoViewModel viewModel = cutVideoActivity.getViewModel();
                float f = viewModel.endTime - viewModel.startTime;
                // Action 4 pulls the end one second earlier under the same one-second gap rule, so
                // the end never drops below the start.
                if (f >= 1000.0f) {
                    viewModel.endTime -= 1000;
                    cutVideoActivity.updateEndPosition();
                    return;
                }
                return;
            }
            default: {
                int ignored = CutVideoActivity.defaultValue;
                Intrinsics.checkNotNullParameter(cutVideoActivity, "this$0");
                CutVideoViewModel viewModel = cutVideoActivity.getViewModel();
                // Any other action pushes the end one second later only if a full second remains
                // before the video's duration, so the end never passes it. With duration 10000 and
                // end 9500, nothing changes.
                if (viewModel.getVideo().getDuration() - viewModel.endTime >= 1000.0f) {
                    viewModel.endTime += 1000;
                    cutVideoActivity.updateEndPosition();
                    return;
                }
                return;
            }
        }
    }
}
