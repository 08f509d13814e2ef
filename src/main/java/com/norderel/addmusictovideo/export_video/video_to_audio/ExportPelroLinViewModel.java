/*
 * Holds the state of a video-to-audio export: the result audio, the result file and a progress
 * value observed by the activity, plus the settings copied from the launch info. Progress from the
 * audio and video ConversionState sources reaches exportProgress through ExportProgressHandler.
 * updateProgress scales a percentage into a window starting at startOffset. publishExportResult
 * logs an analytics event, clears isExporting and posts the audio.
 */
package com.norderel.addmusictovideo.export_video.video_to_audio;


import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsLogger;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.work.F_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.model.PelroLinExportInfo;

import app.conversion.ConversionState;

import app.debug.DebugHelper;

import app.ffmpeg.FFmpegTask;

import app.media3.FileExtension;

import app.export3.ExportProgressHandler;

import app.math.MathUtils;

import app.audio.select.ObserverWrapper;

import app.pool.ObjectPools;

import app.media2.AudioRepository;

import java.util.Objects;

public final class ExportPelroLinViewModel extends AndroidViewModel {
    public final L_2 exportedAudio;
    public final L_2 exportProgress;
    public final L_2 exportedFile;
    public final ConversionState audioState;
    public final ConversionState videoState;
    public final AudioRepository exportHelper;
    public boolean isExporting;
    public int stage;
    /**
     * With progressRange 100 and startOffset 0, updateProgress passes percentages through
     * unchanged.
     */
    public int progressRange;
    public PelroLinExportInfo exportInfo;
    public Video video;
    public FileExtension extension;
    public float fadeInDuration;
    public boolean hasFade;
    public int startOffset;

    public ExportPelroLinViewModel(ConversionState audioState, ConversionState videoState, AudioRepository exportHelper) {
        super(F_2.E());
        App app = App.instance;
        this.audioState = audioState;
        this.videoState = videoState;
        this.exportHelper = exportHelper;
        this.exportedAudio = new L_2(1);
        this.exportedFile = new L_2(1);
        this.exportProgress = new L_2(0);
        this.stage = 1;
        this.progressRange = 100;
        // Both conversion progress streams feed the single exportProgress value; handler codes 0
        // and 1 tell the audio source from the video source.
        this.exportProgress.addSource(((MutableLiveData)audioState.progress), new ObserverWrapper(26,new ExportProgressHandler(this,0)));
        this.exportProgress.addSource(((MutableLiveData)videoState.progress), new ObserverWrapper(26,new ExportProgressHandler(this,1)));
    }

    public static final void logExportEvent(ExportPelroLinViewModel exportPelroLinViewModel, String eventName, FFmpegTask fFmpegTask) {
        exportPelroLinViewModel.getClass();
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.analytics;
        String errorMessage = "";
        // The assignment inside the condition keeps the task's message. Both a null task and a
        // null message leave an empty string, so logEvent never receives null.
        if(fFmpegTask != null && (errorMessage = (String)fFmpegTask.message) == null) {
            errorMessage = "";
        }
        AnalyticsLogger.logEvent(eventName, errorMessage, false);
    }

    public static final void updateProgress(ExportPelroLinViewModel exportPelroLinViewModel, int progress) {
        exportPelroLinViewModel.getClass();
        ObjectPools.pool.getClass();
        DebugHelper.log(new Object[0]);
        // Maps 0–100 onto [startOffset, startOffset + progressRange] and rounds. For example,
        // progress 50 with range 50 and offset 50 gives 50/100 × 50 + 50 = 75.
        Integer v5 = MathUtils.roundToInt(progress / 100.0f * ((float)exportPelroLinViewModel.progressRange) + ((float)exportPelroLinViewModel.startOffset));
        exportPelroLinViewModel.exportProgress.setValue(v5);
    }

    // Bits of i mark the arguments to replace with their defaults.
    public static void publishExportResult(ExportPelroLinViewModel exportPelroLinViewModel, String eventName, ConversionState fFmpegTask, Audio audio, int i) {
        if(((i & 1) != 0)) {
            eventName = "";
        }
        if(((i & 2) != 0)) {
            fFmpegTask = null;
        }
        if(((i & 4) != 0)) {
            audio = null;
        }
        exportPelroLinViewModel.getClass();
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.analytics;
        String message = "";
        if(fFmpegTask != null) {
            String conversionMessage = (String)fFmpegTask.message;
            if(conversionMessage != null) {
                message = conversionMessage;
            }
        }
        // The third argument is true exactly when no audio was produced; an empty message is
        // logged when the state or its message is null.
        AnalyticsLogger.logEvent(eventName, message, audio == null);
        exportPelroLinViewModel.isExporting = false;
        Objects.toString(audio);
        ObjectPools.pool.getClass();
        DebugHelper.log(new Object[0]);
        // A null audio is posted as well, so the activity's observer (handler code 6) is also
        // notified when no audio was produced.
        exportPelroLinViewModel.exportedAudio.postValue(audio);
    }

    @Override  // androidx.lifecycle.a_2
    public final void onCleared() {
        // F_2.j() runs only if an export is still flagged, and the flag is then cleared.
        if(this.isExporting) {
            F_2.j();
            this.isExporting = false;
        }
    }

    public final Video getVideo() {
        Video video = this.video;
        if(video != null) {
            return video;
        }
        // Throws if called before initConfig assigns video; the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("video");
        throw null;
    }
}
