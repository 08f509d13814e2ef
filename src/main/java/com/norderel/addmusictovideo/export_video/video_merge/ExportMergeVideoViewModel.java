/*
 * Drives the merge export for its activity and keeps that state across configuration changes. The
 * constructor forwards one MergeTask stream and two ConversionState streams into combinedState,
 * each with its own ExportProgressHandler index. reportExportResult logs an analytics event,
 * clears exporting and posts the resulting Video; reportExportEvent only logs. The activity
 * assigns videos and filesInput before use, and their getters throw if they are read earlier.
 */
package com.norderel.addmusictovideo.export_video.video_merge;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.work.F_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norderel.addmusictovideo.model.Resolution;
import com.norderel.addmusictovideo.model.Video;

import app.conversion.ConversionState;
import app.conversion.MergeTask;

import app.ffmpeg.FFmpegTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.export2.ExportProgressHandler;

import app.audio.select.ObserverWrapper;

import kotlin.jvm.internal.Intrinsics;

import app.media2.ExportRepository;

public final class ExportMergeVideoViewModel extends AndroidViewModel {
    public ArrayList videos;
    public List filesInput;
    public Integer[] resolutionValues;
    public Resolution resolution;
    public int pendingCount;
    public boolean exporting;
    public int exportProgress;
    public final MergeTask mergeRepository;
    public final ConversionState progressRepository;
    public final ConversionState saveRepository;
    public final ExportRepository videoRepository;
    public int minProgress;
    public int maxProgress;
    public final L_2 combinedState;
    public final L_2 exportedVideo;
    public final L_2 exportedFile;

    public ExportMergeVideoViewModel(MergeTask mergeTask, ConversionState conversionRepository, ConversionState conversionRepository2, ExportRepository exportRepository) {
        super(F_2.E());
        this.mergeRepository = mergeTask;
        this.progressRepository = conversionRepository;
        this.saveRepository = conversionRepository2;
        this.videoRepository = exportRepository;
        this.minProgress = 1;
        this.maxProgress = 100;
        this.combinedState = new L_2(0);
        this.exportedVideo = new L_2(1);
        this.exportedFile = new L_2(1);
        MutableLiveData mergeSource = (MutableLiveData) mergeTask.liveData;
        ExportProgressHandler mergeHandler = new ExportProgressHandler(this, 0);
        // Sources 0, 1 and 2 get separate handlers, so updates from the merge, progress and save
        // streams stay apart when they reach combinedState.
        this.combinedState.addSource(mergeSource, new ObserverWrapper(23, mergeHandler));
        MutableLiveData progressSource = (MutableLiveData) conversionRepository.liveData;
        ExportProgressHandler progressHandler = new ExportProgressHandler(this, 1);
        this.combinedState.addSource(progressSource, new ObserverWrapper(23, progressHandler));
        MutableLiveData saveSource = (MutableLiveData) conversionRepository2.liveData;
        ExportProgressHandler saveHandler = new ExportProgressHandler(this, 2);
        this.combinedState.addSource(saveSource, new ObserverWrapper(23, saveHandler));
    }

    // Logs the export result and publishes the exported video; bits of mask select default arguments
    public static void reportExportResult(ExportMergeVideoViewModel model, String event, FFmpegTask task, Video video, int mask) {
        boolean failed = true;
        String output = "";
        // Bit 1 replaces the event, bit 2 drops the task, bit 4 drops the video. For example, mask
        // 6 keeps the event but logs no task output, marks the run as failed and posts null.
        if ((mask & 1) != 0) {
            event = "";
        }
        if ((mask & 2) != 0) {
            task = null;
        }
        if ((mask & 4) != 0) {
            video = null;
        }
        model.getClass();
        FirebaseAnalytics analytics = AnalyticsLogger.firebaseAnalytics;
        if (task != null) {
            String taskOutput = (String) task.output;
            if (taskOutput != null) {
                output = taskOutput;
            }
        }
        // The failure flag is true exactly when video is null, so a call without a Video always
        // logs a failure.
        AnalyticsLogger.logEvent(event, output, video != null ? false : failed);
        // exporting is cleared before posting, so by the time an observer sees the result, back no
        // longer asks for confirmation.
        model.exporting = false;
        // postValue can be called from a background thread, and observers receive the value on the
        // main thread.
        model.exportedVideo.postValue(video);
    }

    public static void reportExportEvent(String event, FFmpegTask task) {
        FirebaseAnalytics analytics = AnalyticsLogger.firebaseAnalytics;
        String output;
        // A null task and a task with null output both log no output text, and neither is flagged
        // as a failure.
        if (task == null || (output = (String) task.output) == null) {
            output = "";
        }
        AnalyticsLogger.logEvent(event, output, false);
    }

    /**
     * Compares every pair of entries: returns true as soon as two differ, and false for an empty
     * or all-equal array. For example, {720, 720} gives false and {720, 1080} gives true; a null
     * element throws on unboxing.
     */
    public static boolean hasDistinctValues(Integer[] values) {
        for (Integer value : values) {
            int intValue = value.intValue();
            for (Integer other : values) {
                if (intValue != other.intValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onCleared() {
        // Only a model cleared mid-export runs the extra step and resets the flag.
        if (this.exporting) {
            F_2.j();
            this.exporting = false;
        }
    }

    public final File getOutputFile() {
        Video video = (Video) this.exportedVideo.getValue();
        // A Video takes priority over a File; its URL is wrapped in a new File object on every
        // call.
        return video != null ? new File(video.getUrl()) : (File) this.exportedFile.getValue();
    }

    public final File getExportedFile() {
        return getOutputFile();
    }

    public final List getFilesInput() {
        List list = this.filesInput;
        if (list == null) {
            // Throws UninitializedPropertyAccessException, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("filesInput");
            throw null;
        }
        return list;
    }

    public final ArrayList getVideos() {
        ArrayList arrayList = this.videos;
        if (arrayList == null) {
            // Same guard as getFilesInput: reading the list before the activity assigns it throws.
            Intrinsics.throwUninitializedPropertyAccessException("videos");
            throw null;
        }
        return arrayList;
    }
}
