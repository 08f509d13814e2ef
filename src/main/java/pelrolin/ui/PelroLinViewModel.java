package pelrolin.ui;

import androidx.lifecycle.M_2;

import app.media.LoadingViewModel;
import app.media3.FileExtension;

import com.norderel.addmusictovideo.model.Video;

public final class PelroLinViewModel extends LoadingViewModel {
    /**
     * Written by the seek bars, which keep startTime plus endTime within maxDuration.
     */
    public float endTime;
    public float maxDuration;
    public final M_2 selectedFormat = new M_2(FileExtension.MP3);
    public float startTime;
    public Video video;
}
