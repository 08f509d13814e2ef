/*
 * Holder that keeps one ExportCutVideoViewModel reference, set once in the constructor.
 */
package app.media;

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoViewModel;

public final class ExportCutViewModelHolder {
    public final ExportCutVideoViewModel viewModel;

    public ExportCutViewModelHolder(ExportCutVideoViewModel exportCutVideoViewModel) {
        this.viewModel = exportCutVideoViewModel;
    }
}
