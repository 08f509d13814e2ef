/*
 * Runs deferred navigation for the export screen; ExportClickListener and ExportStateAction pass
 * it as a Function0 to the activity's runWithAd. targetId chooses the destination: the main
 * screen, SelectVideoActivity with the exported file, or PelroLinActivity with the exported Video.
 * Both video targets read the exported Video from the view model at the moment invoke runs. If
 * that Video is null, they show a toast and finish the activity instead.
 */
package app.cut;

import android.content.Intent;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;
import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.navigation.MainNavigator;

import app.billing.ToastUtils;

public final class OpenTargetAction extends Lambda implements Function0 {

    /**
     * 0 opens the main screen, 1 opens video selection, and any other value opens
     * PelroLinActivity.
     */
    public final int targetId;

    public final ExportCutVideoActivity activity;

    public OpenTargetAction(ExportCutVideoActivity activity, int targetId) {
        super(0);
        this.targetId = targetId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ExportCutVideoActivity activity = this.activity;
        switch (this.targetId) {
            case 0:
                // reads of the static fields are kept from the compiled code and otherwise unused
                int mainCompanion = MainActivity.COMPANION;
                MainNavigator.openMain(activity);
                break;
            case 1:
                int companionOnEdit = ExportCutVideoActivity.COMPANION;
                Video editVideo = activity.getViewModel().getExportedVideo();
                if (editVideo != null) {
                    int selectCompanion = SelectVideoActivity.COMPANION;
                    // SelectVideoActivity receives a File built from the Video's url, not the
                    // Video itself, together with EXTRA_SELECT_FOR set to 2.
                    File file = new File(editVideo.getUrl());
                    Intent intent = new Intent(activity, SelectVideoActivity.class);
                    intent.putExtra("EXTRA_SELECT_FOR", 2);
                    intent.putExtra("bundle_video_selected", file);
                    activity.startActivity(intent);
                    break;
                } else {
                    ToastUtils.showToast(2131952552, activity);
                    activity.finish();
                    break;
                }
            default:
                int companionOnConvert = ExportCutVideoActivity.COMPANION;
                Video convertVideo = activity.getViewModel().getExportedVideo();
                if (convertVideo != null) {
                    int audioCompanion = PelroLinActivity.COMPANION;
                    Intent audioIntent = new Intent(activity, PelroLinActivity.class);
                    // PelroLinActivity receives the Video object itself under EXTRA_VIDEO.
                    audioIntent.putExtra("EXTRA_VIDEO", convertVideo);
                    activity.startActivity(audioIntent);
                    break;
                } else {
                    ToastUtils.showToast(2131952552, activity);
                    activity.finish();
                    break;
                }
        }
        // Unit is returned on every path, including the null fallbacks.
        return unit;
    }
}
