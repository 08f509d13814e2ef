/*
 * Handles each button of the cut-audio export screen, with one listener per action code. Before
 * switching, every click reads the view model and picks the result file. That file is the exported
 * Audio's URL when there is one, else the exported File, and it may be null. Navigation and
 * playback go to the activity and its helpers, and rename and share act on the chosen file.
 */
package albetia;

import kotlin.io.FilesKt;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.media3.MediaUtils;
import app.navigation.MainNavigator;
import app.billing.ToastUtils;

import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecActivity;
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecViewModel;
import com.norderel.addmusictovideo.model.Audio;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;

import rename.dialog.RenameDialogFragment;

/**
 * The cut-audio export screen's buttons: 0 back, 1 the main screen (behind an ad), 2 play or
 * pause the result, 3 rename it, any other action share it. Rename and share act on the exported
 * Audio's file, else on the exported File.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ExportGarsaTecActivity activity;
    public final int action;

    public ClickHandler(ExportGarsaTecActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ExportGarsaTecActivity activity = this.activity;
        ExportGarsaTecViewModel viewModel = activity.getViewModel();
        Audio audio = (Audio) viewModel.exportedAudio.getValue();
        // The Audio wins whenever both are set; its URL is taken as a file path.
        File file = audio != null ? new File(audio.getUrl()) : (File) viewModel.exportedFile.getValue();
        switch (this.action) {
            case 0:
                activity.goBack();
                return;
            case 1:
                // The navigation is passed as a lambda, so runWithAd decides when the main screen
                // opens.
                activity.runWithAd(() -> {
                    MainNavigator.openMain(activity);
                    return Unit.INSTANCE;
                });
                return;
            case 2:
                activity.exportHelper.togglePlayback();
                return;
            case 3:
                // While an export is running, rename is refused with a toast and no dialog opens.
                if (viewModel.exporting) {
                    ToastUtils.show(2131951997, activity);
                } else if (file != null) {
                    RenameDialogFragment renameDialogFragment = new RenameDialogFragment();
                    // The dialog gets the current name without its extension, e.g. song.mp3 gives
                    // song.
                    renameDialogFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg", FilesKt.getNameWithoutExtension(file))));
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    renameDialogFragment.show(fragmentManager, RenameDialogFragment.class.getSimpleName());
                }
                return;
            default:
                // With no exported result yet, share does nothing.
                if (file != null) {
                    MediaUtils.shareFile(activity, file);
                }
                return;
        }
    }
}
