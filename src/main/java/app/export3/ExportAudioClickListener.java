/*
 * Handles clicks on the export screen's buttons. The action code fixed at construction decides
 * what an instance does: go back, run a step behind an ad, toggle playback, open GarsaTecActivity
 * for the exported audio, share the exported file, or open a rename dialog. Every branch reads the
 * activity and its ExportPelroLinViewModel at click time, so a click sees the current export state
 * rather than the state when the listener was made.
 */
package app.export3;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.images.LazyProvider;

import app.billing.ToastUtils;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinActivity;
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel;
import com.norderel.addmusictovideo.model.Audio;

import rename.dialog.RenameDialogFragment;

import app.media3.MediaUtils;

import kotlin.Pair;

import app.intents.ImagePickerIntents;

import java.io.File;

public final class ExportAudioClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 4 each have their own case, and any other value, including
     * negatives, falls to the rename branch.
     */
    public final int action;

    public final ExportPelroLinActivity activity;

    public ExportAudioClickListener(ExportPelroLinActivity exportAudioActivity, int i) {
        this.action = i;
        this.activity = exportAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        ExportPelroLinActivity exportAudioActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = ExportPelroLinActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(exportAudioActivity, "this$0");
                exportAudioActivity.goBack();
                break;
            case 1:
                int i2 = ExportPelroLinActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(exportAudioActivity, "this$0");
                // The work to run behind the ad is passed as a LazyProvider bound to this activity
                // with code 1.
                exportAudioActivity.runWithAd(new LazyProvider(exportAudioActivity, 1));
                break;
            case 2:
                int i3 = ExportPelroLinActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(exportAudioActivity, "this$0");
                // Playback is toggled through the activity's exportNotifier, not through the view
                // model.
                exportAudioActivity.exportNotifier.togglePlayback();
                break;
            case 3:
                int i4 = ExportPelroLinActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(exportAudioActivity, "this$0");
                Audio audio = (Audio) exportAudioActivity.getViewModel().exportedAudio.getValue();
                // Nothing happens until the view model holds an exported Audio.
                if (audio != null) {
                    int cutFlag = GarsaTecActivity.defaultFlag;
                    exportAudioActivity.startActivityWithAd(ImagePickerIntents.createGarsaTecIntent(exportAudioActivity, audio));
                }
                break;
            case 4:
                int i5 = ExportPelroLinActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(exportAudioActivity, "this$0");
                ExportPelroLinViewModel viewModel = exportAudioActivity.getViewModel();
                Audio audio2 = (Audio) viewModel.exportedAudio.getValue();
                // Prefers the file at the exported Audio's URL and falls back to exportedFile; if
                // both are null the click does nothing.
                File exportedFile = audio2 != null ? new File(audio2.getUrl()) : (File) viewModel.exportedFile.getValue();
                if (exportedFile != null) {
                    MediaUtils.shareFile(exportAudioActivity, exportedFile);
                }
                break;
            default:
                int i6 = ExportPelroLinActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(exportAudioActivity, "this$0");
                // Renaming is refused with a toast while an export is still running, so the file
                // is not renamed while it is being produced.
                if (exportAudioActivity.getViewModel().isExporting) {
                    ToastUtils.show(2131951997, exportAudioActivity);
                } else {
                    ExportPelroLinViewModel viewModel2 = exportAudioActivity.getViewModel();
                    Audio audio3 = (Audio) viewModel2.exportedAudio.getValue();
                    // Uses the same choice of file as the share branch: the Audio's URL first,
                    // then exportedFile.
                    File fileToRename = audio3 != null ? new File(audio3.getUrl()) : (File) viewModel2.exportedFile.getValue();
                    if (fileToRename != null) {
                        // The dialog gets the current name without its extension under the key
                        // arg; for example, a file named track.mp3 gives track.
                        Pair[] pairs = {new Pair("arg", FilesKt.getNameWithoutExtension(fileToRename))};
                        RenameDialogFragment renameDialogFragment = new RenameDialogFragment();
                        renameDialogFragment.setArguments(android.support.v4.media.session.b_2.c(pairs));
                        FragmentManager supportFragmentManager = exportAudioActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        renameDialogFragment.show(supportFragmentManager, RenameDialogFragment.class.getSimpleName());
                    }
                }
                break;
        }
    }
}
