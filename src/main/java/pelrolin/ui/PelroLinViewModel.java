/*
 * Holds the state PelroLinActivity shares between its listeners: the video, the start and end trim
 * values, their cap maxDuration, and the output format, which defaults to MP3.
 */
package pelrolin.ui;

import androidx.lifecycle.MutableLiveData;

import app.media.LoadingViewModel;
import app.media3.FileExtension;

import com.norderel.addmusictovideo.model.Video;

public final class PelroLinViewModel extends LoadingViewModel {
    public float endTime;
    public float maxDuration;
    public final MutableLiveData selectedFormat = new MutableLiveData(FileExtension.MP3);
    public float startTime;
    public Video video;
}
