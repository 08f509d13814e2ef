/*
 * Handles clicks on the buttons of the cut-video export screen with one listener class, whose
 * actionId picks the action when a click arrives. Close finishes the activity, and home hands an
 * OpenTargetAction to the activity's runWithAd. Preview, share and rename first read the exported
 * Video from the activity's view model. Whenever that Video is null, these three branches show the
 * same toast and finish the activity. Rename and the default branch also read the view model's
 * exportState and act differently when it holds a LongParams.
 */
package app.cut;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;

import app.dialog3.ConfirmDialogFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.media3.MediaUtils;

import app.params.LongParams;

import rename.dialog.RenameDialogFragment;

import app.storage.FileHelper;

import app.billing.ToastUtils;

import java.io.File;

public final class ExportClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: values 0 to 4 each have a case, and any other value,
     * negatives included, reaches the default branch.
     */
    public final int actionId;

    /**
     * Host screen used for finishing, dialogs, the view model and starting other activities.
     */
    public final ExportCutVideoActivity activity;

    public ExportClickListener(ExportCutVideoActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExportCutVideoActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                // reads of the static field are kept from the compiled code and otherwise unused
                int companionOnClose = ExportCutVideoActivity.COMPANION;
                // Throws if the activity is null, before anything else touches it.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:
                int companionOnHome = ExportCutVideoActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Target 0 of OpenTargetAction calls MainNavigator.openMain; the navigation goes
                // to runWithAd as a Function0 rather than running directly.
                activity.runWithAd(new OpenTargetAction(activity, 0));
                break;
            case 2:
                int companionOnPreview = ExportCutVideoActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Video previewVideo = activity.getViewModel().getExportedVideo();
                // With no exported Video the screen shows a toast and closes; cases 3 and 4 use
                // the same fallback.
                if (previewVideo != null) {
                    Intent intent = new Intent(activity, PreviewVideoActivity.class);
                    intent.putExtra("extra_preview_local_source", previewVideo);
                    // Starts through startActivityWithAd rather than startActivity, unlike the
                    // edit and convert targets in OpenTargetAction.
                    activity.startActivityWithAd(intent);
                    break;
                } else {
                    ToastUtils.showToast(2131952552, activity);
                    activity.finish();
                    break;
                }
            case 3:
                int companionOnShare = ExportCutVideoActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Video sharedVideo = activity.getViewModel().getExportedVideo();
                if (sharedVideo != null) {
                    // The Video's url is used as a local file path for sharing.
                    MediaUtils.shareFile(activity, new File(sharedVideo.getUrl()));
                    break;
                } else {
                    ToastUtils.showToast(2131952552, activity);
                    activity.finish();
                    break;
                }
            case 4:
                int companionOnRename = ExportCutVideoActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Video renamedVideo = activity.getViewModel().getExportedVideo();
                if (renamedVideo != null) {
                    // While exportState holds a LongParams the rename is refused with a toast, and
                    // unlike the null case the activity stays open.
                    if (activity.getViewModel().exportState.getValue() instanceof LongParams) {
                        String string = activity.getString(2131952024);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ToastUtils.showToast(activity, string);
                        break;
                    } else {
                        Pair[] pairs = new Pair[1];
                        File file = new File(renamedVideo.getUrl());
                        // The name that FileHelper.getBaseName derives from the Video's url goes
                        // to the dialog under the key "arg".
                        String baseName = FileHelper.getBaseName(file);
                        RenameDialogFragment renameDialogFragment = new RenameDialogFragment();
                        pairs[0] = new Pair("arg", baseName);
                        Bundle args = android.support.v4.media.session.b_2.c(pairs);
                        renameDialogFragment.setArguments(args);
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        // The simple class name serves as the fragment tag.
                        renameDialogFragment.show(fragmentManager, RenameDialogFragment.class.getSimpleName());
                        break;
                    }
                } else {
                    ToastUtils.showToast(2131952552, activity);
                    activity.finish();
                    break;
                }
            default:
                int companionOnExporting = ExportCutVideoActivity.COMPANION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any actionId outside 0 to 4 shows the confirm dialog only while exportState
                // holds a LongParams; in every other state the click does nothing.
                if (activity.getViewModel().exportState.getValue() instanceof LongParams) {
                    new ConfirmDialogFragment().show(activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                    break;
                }
                break;
        }
    }
}
