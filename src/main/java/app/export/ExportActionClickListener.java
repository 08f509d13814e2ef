/*
 * Turns taps on the export screen's buttons into one of seven actions, chosen by the integer given
 * to the constructor. Each instance holds the activity and a fixed action code, and every tap runs
 * only that code's branch. The branches close the screen, open another screen through the
 * activity's startActivityWithAd, share the exported file or open a rename dialog. Branches that
 * need an exported video read it from the activity's view model and either do nothing or show a
 * toast when it is absent.
 */
package app.export;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.billing.ToastUtils;
import app.media3.MediaUtils;


import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.view.View;

import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_cut.CutVideoActivity;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import java.io.File;

import rename.dialog.RenameDialogFragment;

import kotlin.Unit;

public final class ExportActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 each have their own case, and any other value falls to
     * the default, which opens the video picker.
     */
    public final int action;
    public final ExportEditVideoActivity activity;

    public ExportActionClickListener(ExportEditVideoActivity exportEditVideoActivity, int i) {
        this.action = i;
        this.activity = exportEditVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unit serves as a marker: a branch sets it to null when the video is missing, and the
        // later null check shows that branch's toast.
        Unit unit = Unit.INSTANCE;
        ExportEditVideoActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultValue = ExportEditVideoActivity.DEFAULT_VALUE;
                // Throws NullPointerException if the activity is null, so a listener built without
                // an activity fails on the first tap rather than partway through a branch.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                int defaultValue = ExportEditVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, (Class<?>) MainActivity.class);
                // setFlags replaces every flag on the intent with this value instead of adding to
                // them.
                intent.setFlags(268468224);
                activity.startActivityWithAd(intent);
                return;
            }
            case 2: {
                int defaultValue = ExportEditVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 2 and 5 read a Video from the view model's videoFile holder, while cases
                // 3, 4 and the default use the File from getVideoFile(). Each branch needs its own
                // non-null value.
                Video video = (Video) activity.getViewModel().videoFile.getValue();
                if (video != null) {
                    Intent intent = new Intent(activity, (Class<?>) PreviewVideoActivity.class);
                    intent.putExtra("extra_preview_local_source", video);
                    activity.startActivityWithAd(intent);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ToastUtils.showToast(2131951934, activity);
                    return;
                }
                return;
            }
            case 3: {
                int defaultValue = ExportEditVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                File videoFile = activity.getViewModel().getVideoFile();
                // With no exported file, sharing does nothing and shows no message.
                if (videoFile != null) {
                    MediaUtils.shareFile(activity, videoFile);
                    return;
                }
                return;
            }
            case 4: {
                int defaultValue = ExportEditVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Renaming is refused while an export is still running, because the file is not
                // final yet.
                if (activity.getViewModel().isExporting) {
                    ToastUtils.showToast(2131951997, activity);
                    return;
                }
                File videoFile = activity.getViewModel().getVideoFile();
                if (videoFile != null) {
                    // The dialog is given the bare name to edit, so "clip.mp4" becomes "clip".
                    String fileName = FilesKt.getNameWithoutExtension(videoFile);
                    RenameDialogFragment renameDialogFragment = new RenameDialogFragment();
                    Pair[] pairs = {new Pair("arg", fileName)};
                    // Whatever b_2.c returns for the single "arg" pair becomes the dialog's
                    // arguments, so "arg" is the key the dialog reads.
                    renameDialogFragment.setArguments(android.support.v4.media.session.b_2.c(pairs));
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The dialog's simple class name serves as the fragment tag.
                    renameDialogFragment.show(supportFragmentManager, RenameDialogFragment.class.getSimpleName());
                    return;
                }
                return;
            }
            case 5: {
                int defaultValue = ExportEditVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Video video = (Video) activity.getViewModel().videoFile.getValue();
                if (video != null) {
                    Intent intent = new Intent(activity, (Class<?>) CutVideoActivity.class);
                    intent.putExtra("EXTRA_VIDEO", video);
                    activity.startActivityWithAd(intent);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ToastUtils.showToast(2131951932, activity);
                    return;
                }
                return;
            }
            default: {
                int defaultValue = ExportEditVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                File videoFile = activity.getViewModel().getVideoFile();
                if (videoFile != null) {
                    Intent intent = new Intent(activity, (Class<?>) SelectVideoActivity.class);
                    // Passes 2 as the selection purpose along with the current exported File.
                    intent.putExtra("EXTRA_SELECT_FOR", 2);
                    intent.putExtra("bundle_video_selected", videoFile);
                    activity.startActivityWithAd(intent);
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ToastUtils.showToast(2131951826, activity);
                    return;
                }
                return;
            }
        }
    }
}
