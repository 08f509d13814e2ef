/*
 * Tracks one image-to-video export. progressLive merges progress from a start holder and two
 * conversion states, buildExportRequest assembles the request from the preview data, and
 * resultLive carries the finished Video, or null, at the end. progressScale and frameOffset set
 * the slice of 0 to 100 that the current step's percentage maps into. The exporting flag marks a
 * run in progress so that onCleared can act on it.
 */
package com.norderel.addmusictovideo.feature.image_to_video.export;

import app.ffmpeg.FFmpegTask;

import app.fragments.ExportProgressHandler;
import app.fragments.QuaveRioInfo;

import videomodel.QualityConfig;

import android.util.Log;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.work.F_2;

import com.norderel.addmusictovideo.images.image_to_video.model.DataPreview;
import com.norderel.addmusictovideo.model.Video;

import java.util.ArrayList;

import app.audio.select.ObserverWrapper;
import app.sticker.VideoTextExport;
import app.conversion.ConversionState;
import app.analytics.AnalyticsLogger;
import kotlin.math.MathKt;
import app.math.MathUtils;

public final class QuaveRioExportViewModel extends AndroidViewModel {
    public final ConversionState audioSource;
    public final ConversionState videoSource;
    public final L_2 progressLive;
    public final L_2 startLive;
    public DataPreview dataPreview;
    public final L_2 resultLive;
    public int progressScale;
    public int segmentCount;
    public int frameOffset;
    public int startOffset;
    public boolean exporting;
    public final L_2 loadingLive;
    public String audioUrl;
    public QualityConfig qualityValue;

    public QuaveRioExportViewModel(ConversionState conversionState, ConversionState conversionState2) {
        super(F_2.E());
        this.audioSource = conversionState;
        this.videoSource = conversionState2;
        this.progressScale = 100;
        this.segmentCount = 2;
        this.progressLive = new L_2(0);
        this.startLive = new L_2(1);
        // Each source is forwarded through an ExportProgressHandler tagged 0, 1 or 2 by source.
        this.progressLive.addSource(this.startLive, new ObserverWrapper(12, new ExportProgressHandler(this, 0)));
        this.progressLive.addSource((MutableLiveData) conversionState.liveData, new ObserverWrapper(12, new ExportProgressHandler(this, 1)));
        this.progressLive.addSource((MutableLiveData) conversionState2.liveData, new ObserverWrapper(12, new ExportProgressHandler(this, 2)));
        this.resultLive = new L_2(1);
        this.loadingLive = new L_2(1);
    }

    // Maps a step's percentage into the overall progress; 100 is left for the final result
    public static final void updateProgress(QuaveRioExportViewModel quaveRioExportViewModel, int i) {
        // Example: a step at 50% with progressScale 100 and frameOffset 0 gives 50. With scale 50
        // and offset 50, a step at 100% rounds to 100 and is dropped, as is anything above 100.
        int value = MathKt.roundToInt(i / 100.0F * quaveRioExportViewModel.progressScale + quaveRioExportViewModel.frameOffset);
        if (value < 100) {
            Integer integer = value;
            quaveRioExportViewModel.progressLive.setValue(integer);
        }
    }

    public static void setFinalResult(QuaveRioExportViewModel quaveRioExportViewModel, String str, FFmpegTask fFmpegTask, Video video, int i) {
        // Bits of i pick defaults for omitted arguments: bit 1 gives an empty str, bit 2 no task
        // and bit 4 no video.
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            fFmpegTask = null;
        }
        if ((i & 4) != 0) {
            video = null;
        }
        quaveRioExportViewModel.getClass();
        // The error text is the task's message, or empty when there is no task or no message. The
        // last logging argument is true exactly when no video was produced.
        String str2 = (fFmpegTask == null || fFmpegTask.message == null) ? "" : (String) fFmpegTask.message;
        if (video != null) {
            AnalyticsLogger.logExportResult(str, str2, false);
        } else {
            AnalyticsLogger.logExportResult(str, str2, true);
        }
        // The flag is cleared before posting, so onCleared does nothing once an export has
        // finished.
        quaveRioExportViewModel.exporting = false;
        Log.d("dadsa", "setFinalResult: " + video);
        quaveRioExportViewModel.resultLive.postValue(video);
    }

    @Override // androidx.lifecycle.a_2
    public final void onCleared() {
        // Only an export still running when the view model is cleared leads to F_2.j().
        if (this.exporting) {
            F_2.j();
            this.exporting = false;
        }
    }

    /**
     * dataPreview must be set before this call because it is dereferenced directly; startOffset is
     * passed as the total time.
     */
    public final QuaveRioInfo buildExportRequest(ArrayList imagesUrl) {
        DataPreview dataPreview = this.dataPreview;
        ArrayList<VideoTextExport> texts = dataPreview.getTexts();
        int duration = this.startOffset;
        String audioUrl = this.audioUrl;
        QuaveRioInfo info = new QuaveRioInfo();
        info.videoTextExports = texts;
        info.totalTime = duration;
        info.imagesUrl = imagesUrl;
        info.audioUrl = audioUrl;
        return info;
    }

    // The export flag under the name the Kotlin callers read it by (isExporting).
    public final boolean isExporting() {
        return this.exporting;
    }

    public final void setExporting(boolean exporting) {
        this.exporting = exporting;
    }
}
