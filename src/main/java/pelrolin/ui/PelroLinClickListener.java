/*
 * Turns a click into either an export launch or a back navigation for PelroLinActivity, reading
 * the video, trim values and output format that the activity's view model holds at the moment of
 * the click.
 */
package pelrolin.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import app.media3.FileExtension;

import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinActivity;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.model.PelroLinExportInfo;
import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity;

/**
 * One listener class serves both buttons of PelroLinActivity, chosen by kind.
 */
public final class PelroLinClickListener implements View.OnClickListener {

    // 0 starts the export, anything else goes back
    public final int kind;
    public final PelroLinActivity activity;

    public PelroLinClickListener(PelroLinActivity pelroLinActivity, int i) {
        this.kind = i;
        this.activity = pelroLinActivity;
    }

    @Override
    public final void onClick(View view) {
        PelroLinActivity pelroLinActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int i = PelroLinActivity.stableFlag;
                Intrinsics.checkNotNullParameter(pelroLinActivity, "this$0");
                // A video never set on the view model ends the click with an
                // UninitializedPropertyAccessException instead of launching with no input.
                Video video = pelroLinActivity.getViewModel().video;
                if (video == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("video");
                    throw null;
                }
                // selectedFormat starts as MP3; checkNotNull throws a NullPointerException if its
                // value is null when the button is pressed.
                Object format = pelroLinActivity.getViewModel().selectedFormat.getValue();
                Intrinsics.checkNotNull(format);
                PelroLinExportInfo info = new PelroLinExportInfo(video, (FileExtension) format, pelroLinActivity.getViewModel().startTime, pelroLinActivity.getViewModel().endTime);
                Intent intent = new Intent(pelroLinActivity, ExportPelroLinActivity.class);
                // The export info travels under the key EXTRA_VIDEO_TO_AUDIO_INFO, which the
                // receiving activity must read with the same key.
                intent.putExtra("EXTRA_VIDEO_TO_AUDIO_INFO", info);
                pelroLinActivity.startActivityWithAd(intent);
                return;
            }
            default: {
                int i2 = PelroLinActivity.stableFlag;
                Intrinsics.checkNotNullParameter(pelroLinActivity, "this$0");
                pelroLinActivity.goBack();
                return;
            }
        }
    }
}
