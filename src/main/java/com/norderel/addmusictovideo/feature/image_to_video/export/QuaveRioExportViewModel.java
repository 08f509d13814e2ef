package com.norderel.addmusictovideo.feature.image_to_video.export;

import ffmpeg.FFmpegTask;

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
import conversion.ConversionState;
import analytics.AnalyticsLogger;
import math.MathUtils;

public final class QuaveRioExportViewModel extends AndroidViewModel {
    public final ConversionState firstConversion;
    public final ConversionState secondConversion;
    public final L_2 progress;
    public final L_2 currentProgress;
    public DataPreview dataPreview;
    public final L_2 result;
    public int progressRange;
    public int totalSteps;
    public int progressOffset;
    public int duration;
    public boolean isExporting;
    public final L_2 status;
    public String audioUrl;
    public QualityConfig quality;

    public QuaveRioExportViewModel(ConversionState conversionState, ConversionState conversionState2) {
        super(F_2.E());
        this.firstConversion = conversionState;
        this.secondConversion = conversionState2;
        this.progressRange = 100;
        this.totalSteps = 2;
        this.progress = new L_2(0);
        this.currentProgress = new L_2(1);
        // progress merges three sources, each through its own handler index 0, 1 or 2.
        this.progress.addSource(this.currentProgress, new ObserverWrapper(12, new ExportProgressHandler(this, 0)));
        this.progress.addSource((MutableLiveData) conversionState.liveData, new ObserverWrapper(12, new ExportProgressHandler(this, 1)));
        this.progress.addSource((MutableLiveData) conversionState2.liveData, new ObserverWrapper(12, new ExportProgressHandler(this, 2)));
        this.result = new L_2(1);
        this.status = new L_2(1);
    }

    // Maps a step's percentage into the overall progress; 100 is left for the final result
    public static final void updateProgress(QuaveRioExportViewModel quaveRioExportViewModel, int i) {
        // Example: progressRange 50, offset 50 and a step at 40 give 40 / 100 * 50 + 50 = 70.
        int value = MathUtils.roundToInt(i / 100.0F * quaveRioExportViewModel.progressRange + quaveRioExportViewModel.progressOffset);
        if (value < 100) {
            Integer integer = value;
            quaveRioExportViewModel.progress.setValue(integer);
        }
    }

    /**
     * Bits of i mark arguments to replace with defaults: 1 sets str to "", 2 sets the task to
     * null, and 4 sets the video to null.
     */
    public static void setFinalResult(QuaveRioExportViewModel quaveRioExportViewModel, String str, FFmpegTask fFmpegTask, Video video, int i) {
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
        String str2 = (fFmpegTask == null || fFmpegTask.message == null) ? "" : (String) fFmpegTask.message;
        // A null video is logged with flag true, any other video with false.
        if (video != null) {
            AnalyticsLogger.logExportResult(str, str2, false);
        } else {
            AnalyticsLogger.logExportResult(str, str2, true);
        }
        // isExporting is cleared before result is published, so d() does nothing afterwards.
        quaveRioExportViewModel.isExporting = false;
        Log.d("dadsa", "setFinalResult: " + video);
        quaveRioExportViewModel.result.postValue(video);
    }

    @Override // androidx.lifecycle.a_2
    public final void onCleared() {
        // Acts only while an export is running, and clears the flag so this runs once.
        if (this.isExporting) {
            F_2.j();
            this.isExporting = false;
        }
    }

    /**
     * dataPreview must be set before this is called. The texts, duration and audioUrl are read at
     * call time.
     */
    public final QuaveRioInfo buildExportInfo(ArrayList imagesUrl) {
        DataPreview dataPreview = this.dataPreview;
        ArrayList<VideoTextExport> texts = dataPreview.getTexts();
        int duration = this.duration;
        String audioUrl = this.audioUrl;
        QuaveRioInfo info = new QuaveRioInfo();
        info.videoTextExports = texts;
        info.duration = duration;
        info.imagesUrl = imagesUrl;
        info.audioUrl = audioUrl;
        return info;
    }
}
