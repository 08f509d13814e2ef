/*
 * One click listener class wires the buttons of QuaveRioExportActivity, and action chooses the
 * handler. Action 0 finishes the activity, 1 runs an ActionDispatcher through runWithAd, 2 opens
 * the preview screen, 3 shares the file, 4 opens the cutter, 5 opens video selection, and any
 * other value offers to rename the output. Every action from 2 upward reads the exported Video
 * from the view model's resultLive. Action 5 and the default fall back to the in-progress file in
 * loadingLive when no result exists. The launched local records whether a screen was started, so
 * that a toast can report a missing video otherwise.
 */
package app.fragments;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.actions.ActionDispatcher;
import app.storage.FileHelper;
import rename.dialog.RenameDialogFragment;
import app.media3.MediaUtils;
import app.billing.ToastUtils;

import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportActivity;
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class QuaveRioClickListener implements View.OnClickListener {
    public final int action;
    public final QuaveRioExportActivity activity;

    public QuaveRioClickListener(QuaveRioExportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Unit launched = null;
        Unit unit = Unit.INSTANCE;
        QuaveRioExportActivity activity = this.activity;
        switch (action) {
            case 0: {
                int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.runWithAd(new ActionDispatcher(activity, 4));
                return;
            }
            case 2: {
                int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without a result, the preview button does nothing and shows no message.
                Video result = (Video) activity.getViewModel().resultLive.getValue();
                if (result != null) {
                    Intent intent = new Intent(activity, PreviewVideoActivity.class);
                    intent.putExtra("extra_preview_local_source", result);
                    // The preview starts through startActivityWithAd, unlike the cut and select
                    // screens, which start directly.
                    activity.startActivityWithAd(intent);
                }
                return;
            }
            case 3: {
                int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Video result = (Video) activity.getViewModel().resultLive.getValue();
                if (result != null) {
                    // Shares the file found at the Video's URL path.
                    MediaUtils.shareFile(activity, new File(result.getUrl()));
                }
                return;
            }
            case 4: {
                int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Video result = (Video) activity.getViewModel().resultLive.getValue();
                if (result != null) {
                    Intent intent = new Intent(activity, CutVideoActivity.class);
                    intent.putExtra("EXTRA_VIDEO", result);
                    activity.startActivity(intent);
                    // Marks success. launched stays null when there is no result, which triggers
                    // the toast below.
                    launched = unit;
                }
                if (launched == null) {
                    ToastUtils.showToast(2131951932, activity);
                }
                return;
            }
            case 5: {
                int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                QuaveRioExportViewModel vm = activity.getViewModel();
                Video result = (Video) vm.resultLive.getValue();
                File videoFile;
                if (result != null) {
                    videoFile = new File(result.getUrl());
                } else {
                    // Before a Video result exists, the file still being exported, taken from
                    // loadingLive, is used instead.
                    videoFile = (File) vm.loadingLive.getValue();
                }
                if (videoFile != null) {
                    Intent intent = new Intent(activity, SelectVideoActivity.class);
                    // Select-for code 2 and the chosen file travel as extras for
                    // SelectVideoActivity to read.
                    intent.putExtra("EXTRA_SELECT_FOR", 2);
                    intent.putExtra("bundle_video_selected", videoFile);
                    activity.startActivity(intent);
                    launched = unit;
                }
                if (launched == null) {
                    ToastUtils.showToast(2131951932, activity);
                }
                return;
            }
            default: {
                int defaultValue = QuaveRioExportActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                QuaveRioExportViewModel vm = activity.getViewModel();
                Video result = (Video) vm.resultLive.getValue();
                File videoFile;
                if (result != null) {
                    videoFile = new File(result.getUrl());
                } else {
                    videoFile = (File) vm.loadingLive.getValue();
                }
                if (videoFile != null) {
                    // Renaming is refused while an export is running, and a toast replaces the
                    // dialog.
                    if (activity.getViewModel().exporting) {
                        String text = activity.getString(2131952024);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        ToastUtils.showToast(activity, text);
                    } else {
                        Pair[] pairs = new Pair[1];
                        // The dialog receives the file's display path under the key arg.
                        String name = FileHelper.toDisplayPath(videoFile);
                        RenameDialogFragment dialogFragment = new RenameDialogFragment();
                        pairs[0] = new Pair("arg", name);
                        dialogFragment.setArguments(android.support.v4.media.session.b_2.c(pairs));
                        FragmentManager fm = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
                        dialogFragment.show(fm, RenameDialogFragment.class.getSimpleName());
                    }
                } else {
                    // With no file at all there is nothing to rename, so a toast is shown and the
                    // screen closes.
                    ToastUtils.showToast(2131952552, activity);
                    activity.finish();
                }
                return;
            }
        }
    }
}
