/*
 * Routes clicks on the merged-audio export screen to one of seven actions, chosen by the
 * actionType fixed at construction, so a single listener class serves several buttons. Types 0 to
 * 2 go back, hand a dispatched action to runWithAd, and toggle the media player. Types 3 and 4
 * share or rename the exported file. They use the URL of audioExported when present and fall back
 * to the File in fileExported. Type 5 opens GarsaTecActivity for the exported Audio, and any other
 * type shows a confirmation dialog only while an export is running.
 */
package app.export.merge;

import kotlin.io.FilesKt;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.actions.ActionDispatcher;
import app.billing.ToastUtils;
import app.dialog3.ConfirmDialogFragment;
import app.intents.ImagePickerIntents;
import app.media3.MediaUtils;

import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioActivity;
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioViewModel;
import com.norderel.addmusictovideo.model.Audio;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import rename.dialog.RenameDialogFragment;

import kotlin.Pair;

public final class MergeAudioClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 5 each have their own case, and every other value
     * falls through to default.
     */
    public final int actionType;
    public final ExportMergeAudioActivity activity;

    public MergeAudioClickListener(ExportMergeAudioActivity exportMergeAudioActivity, int i) {
        this.actionType = i;
        this.activity = exportMergeAudioActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        File fileName;
        File fileName2;
        ExportMergeAudioActivity exportMergeAudioActivity = this.activity;
        switch (this.actionType) {
            case 0:
                int i = ExportMergeAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exportMergeAudioActivity, "this$0");
                exportMergeAudioActivity.goBack();
                return;
            case 1:
                int i2 = ExportMergeAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exportMergeAudioActivity, "this$0");
                // The action is wrapped in an ActionDispatcher and passed to runWithAd rather than
                // run here.
                exportMergeAudioActivity.runWithAd(new ActionDispatcher(exportMergeAudioActivity, 29));
                return;
            case 2:
                int i3 = ExportMergeAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exportMergeAudioActivity, "this$0");
                exportMergeAudioActivity.getMediaPlayerView().togglePlayPause();
                return;
            case 3:
                int i4 = ExportMergeAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exportMergeAudioActivity, "this$0");
                ExportMergeAudioViewModel viewModel = exportMergeAudioActivity.getViewModel();
                // An exported Audio takes priority over the raw File. If both audioExported and
                // fileExported hold null, the click does nothing.
                Audio audio = (Audio) viewModel.audioExported.getValue();
                if (audio != null) {
                    fileName2 = new File(audio.getUrl());
                } else {
                    fileName2 = (File) viewModel.fileExported.getValue();
                }
                if (fileName2 != null) {
                    MediaUtils.shareFile(exportMergeAudioActivity, fileName2);
                    return;
                }
                return;
            case 4:
                int i5 = ExportMergeAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exportMergeAudioActivity, "this$0");
                // Renaming is refused with the processing toast while exporting is true; sharing
                // in case 3 has no such check.
                if (exportMergeAudioActivity.getViewModel().exporting) {
                    ToastUtils.show(R.string.altro_processing, exportMergeAudioActivity);
                    return;
                }
                ExportMergeAudioViewModel viewModel2 = exportMergeAudioActivity.getViewModel();
                Audio audio2 = (Audio) viewModel2.audioExported.getValue();
                if (audio2 != null) {
                    fileName = new File(audio2.getUrl());
                } else {
                    fileName = (File) viewModel2.fileExported.getValue();
                }
                if (fileName != null) {
                    // The dialog receives only the base name under the key arg, so an exported
                    // Mix.mp3 is offered as Mix.
                    String baseName = FilesKt.getNameWithoutExtension(fileName);
                    RenameDialogFragment renameDialogFragment = new RenameDialogFragment();
                    renameDialogFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg", baseName)));
                    FragmentManager supportFragmentManager = exportMergeAudioActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    // The class simple name is used as the tag under which the fragment manager
                    // registers the dialog.
                    renameDialogFragment.show(supportFragmentManager, RenameDialogFragment.class.getSimpleName());
                    return;
                }
                return;
            case 5:
                int i6 = ExportMergeAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exportMergeAudioActivity, "this$0");
                // This action needs an Audio result; a File in fileExported alone does not open
                // the next screen.
                Audio audio3 = (Audio) exportMergeAudioActivity.getViewModel().audioExported.getValue();
                if (audio3 != null) {
                    int i7 = GarsaTecActivity.NO_OFFSET;
                    exportMergeAudioActivity.startActivityWithAd(ImagePickerIntents.garsaTecIntent(exportMergeAudioActivity, audio3));
                    return;
                }
                return;
            default:
                int i8 = ExportMergeAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(exportMergeAudioActivity, "this$0");
                // When exporting is false, this click has no effect; otherwise it shows a
                // ConfirmDialogFragment.
                if (exportMergeAudioActivity.getViewModel().exporting) {
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    FragmentManager supportFragmentManager2 = exportMergeAudioActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                    confirmDialogFragment.show(supportFragmentManager2, ConfirmDialogFragment.class.getSimpleName());
                    return;
                }
                return;
        }
    }
}
