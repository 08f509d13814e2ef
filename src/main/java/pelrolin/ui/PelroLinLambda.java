/*
 * Runs as a one-argument Kotlin callback that takes a FileExtension and returns Unit, either
 * recording it as the selected output format in the view model or moving the list highlight to it.
 */
package pelrolin.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.audio.select.SongAudioStickerAdapter;
import app.media3.FileExtension;

import com.norderel.addmusictovideo.videos.video_to_audio.PelroLinActivity;

import kotlin.Unit;

/**
 * One callback class serves both format handlers of PelroLinActivity, chosen by kind.
 */
public final class PelroLinLambda extends Lambda implements Function1 {
    // 0 stores the chosen format, anything else highlights it in the list
    public final int kind;
    public final PelroLinActivity activity;

    public PelroLinLambda(PelroLinActivity pelroLinActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = pelroLinActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PelroLinActivity pelroLinActivity = this.activity;
        switch (this.kind) {
            case 0: {
                FileExtension fileExtension = (FileExtension) obj;
                Intrinsics.checkNotNullParameter(fileExtension, "it");
                int i = PelroLinActivity.stableFlag;
                PelroLinViewModel viewModel = pelroLinActivity.getViewModel();
                viewModel.getClass();
                // setValue must run on the main thread and notifies any active observers of
                // selectedFormat.
                viewModel.selectedFormat.setValue(fileExtension);
                return unit;
            }
            default: {
                FileExtension fileExtension2 = (FileExtension) obj;
                SongAudioStickerAdapter songAudioStickerAdapter = pelroLinActivity.adapter;
                // Before the activity has created its adapter the highlight is skipped. indexOf
                // returns -1 for a format not in the list, which becomes selectedPosition, and
                // notifyDataSetChanged redraws every row so the old highlight is cleared.
                if (songAudioStickerAdapter != null) {
                    Intrinsics.checkNotNull(fileExtension2);
                    songAudioStickerAdapter.selectedPosition = songAudioStickerAdapter.items.indexOf(fileExtension2);
                    songAudioStickerAdapter.notifyDataSetChanged();
                }
                return unit;
            }
        }
    }
}
