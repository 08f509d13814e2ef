/*
 * Sends clicks on the export screen to actions on an ExportMergeVideoActivity, with the branch
 * picked by the id fixed at construction. Ids 1, 4 and 5 hand an ExportNavigationAction (ids 0, 1
 * and 2) to the activity's runWithAd. Id 2 opens a preview, 3 shares the file and 0 goes back. Any
 * other id opens the rename flow. Most branches read the exported file or video from the
 * activity's view model, so they do nothing or warn until an export has produced it.
 */
package app.export2;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.content.Intent;
import android.view.View;

import app.billing.ToastUtils;
import app.media3.MediaUtils;
import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoActivity;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;
import rename.dialog.RenameDialogFragment;

import java.io.File;

/**
 * One instance serves one clickable view; the id chooses the branch and the activity is the only
 * state it reads.
 */
public class ExportClickListener implements View.OnClickListener {
    public final int id;
    public final ExportMergeVideoActivity activity;

    public ExportClickListener(ExportMergeVideoActivity exportMergeVideoActivity, int id) {
        this.id = id;
        this.activity = exportMergeVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        ExportMergeVideoActivity exportMergeVideoActivity = this.activity;
        // An id with no case leaves the switch and runs the rename code below, so a new button
        // needs its own case here or it opens the rename dialog.
        switch (this.id) {
            case 0: {
                int classInit = ExportMergeVideoActivity.classInit;
                // Kotlin's check throws NullPointerException if the activity is null, before any
                // action runs.
                Intrinsics.checkNotNullParameter(exportMergeVideoActivity, "this$0");
                exportMergeVideoActivity.goBack();
                return;
            }
            case 5: {
                int classInit = ExportMergeVideoActivity.classInit;
                Intrinsics.checkNotNullParameter(exportMergeVideoActivity, "this$0");
                // Ids 5, 4 and 1 map to navigation ids 2, 1 and 0, which open video selection,
                // open the cut screen and launch the main screen.
                exportMergeVideoActivity.runWithAd(new ExportNavigationAction(exportMergeVideoActivity, 2));
                return;
            }
            case 4: {
                int classInit = ExportMergeVideoActivity.classInit;
                Intrinsics.checkNotNullParameter(exportMergeVideoActivity, "this$0");
                exportMergeVideoActivity.runWithAd(new ExportNavigationAction(exportMergeVideoActivity, 1));
                return;
            }
            case 3: {
                int classInit = ExportMergeVideoActivity.classInit;
                Intrinsics.checkNotNullParameter(exportMergeVideoActivity, "this$0");
                File file = exportMergeVideoActivity.getViewModel().getExportedFile();
                // Sharing needs an exported file; with none, the click is ignored without any
                // message.
                if (file != null) {
                    MediaUtils.shareFile(exportMergeVideoActivity, file);
                }
                return;
            }
            case 2: {
                int classInit = ExportMergeVideoActivity.classInit;
                Intrinsics.checkNotNullParameter(exportMergeVideoActivity, "this$0");
                // Preview reads the current exportedVideo value rather than the file and passes
                // the Video object itself as the extra.
                Video video = (Video)exportMergeVideoActivity.getViewModel().exportedVideo.getValue();
                if (video != null) {
                    Intent intent = new Intent(exportMergeVideoActivity, PreviewVideoActivity.class);
                    intent.putExtra("extra_preview_local_source", video);
                    // This branch calls startActivityWithAd instead of wrapping a navigation
                    // action in runWithAd.
                    exportMergeVideoActivity.startActivityWithAd(intent);
                    return;
                }
                return;
            }
            case 1: {
                int classInit = ExportMergeVideoActivity.classInit;
                Intrinsics.checkNotNullParameter(exportMergeVideoActivity, "this$0");
                exportMergeVideoActivity.runWithAd(new ExportNavigationAction(exportMergeVideoActivity, 0));
                return;
            }
            default: 
        }
        int classInit = ExportMergeVideoActivity.classInit;
        Intrinsics.checkNotNullParameter(exportMergeVideoActivity, "this$0");
        File file = exportMergeVideoActivity.getViewModel().getExportedFile();
        if (file != null) {
            // Renaming is refused while the view model reports an export in progress, and a toast
            // from a string resource is shown instead.
            if (exportMergeVideoActivity.getViewModel().exporting) {
                String string2 = exportMergeVideoActivity.getString(2131952024);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ToastUtils.showToast(exportMergeVideoActivity, string2);
                return;
            }
            RenameDialogFragment renameDialogFragment = new RenameDialogFragment();
            RenameDialogFragment renameDialogFragment2 = renameDialogFragment;
            // The dialog gets the current file name without its extension under the key "arg", so
            // "clip.mp4" gives "clip".
            Pair[] pairArray = new Pair[]{new Pair("arg", FilesKt.getNameWithoutExtension(file))};
            renameDialogFragment2.setArguments(android.support.v4.media.session.b_2.c(pairArray));
            renameDialogFragment.show(exportMergeVideoActivity.getSupportFragmentManager(), RenameDialogFragment.class.getSimpleName());
            return;
        }
        // A rename click with no exported file shows a toast and closes the activity.
        ToastUtils.showToast(2131952552, (android.content.Context)exportMergeVideoActivity);
        exportMergeVideoActivity.finish();
    }
}
