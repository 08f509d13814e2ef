package com.norderel.addmusictovideo.audios.audio_cut.viewmodel;

import app.audio.select.ObserverWrapper;

import app.albetia.actions.GarsaTecSaveCoroutine;
import app.albetia.actions.CutPositionLambda;

import app.analytics.AnalyticsLogger;

import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.Job;

import app.conversion.ConversionState;

import app.effect.EffectPreset;
import app.effect.PresetRegistry;

import app.ffmpeg.FFmpegTask;

import app.media.LoadingViewModel;

import app.media2.AudioRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

/**
 * Holds the state of the audio cut screen. It merges the cut and quality conversion states into
 * one mediator.
 */
public final class GarsaTecViewModel extends LoadingViewModel {
    public final AudioRepository repository;
    public final ConversionState cutState;
    public final ConversionState qualityState;
    public final Integer mode;
    public final MutableLiveData liveResult = new MutableLiveData();
    public Audio audio;
    public float startPosition;
    public float endPosition;
    public int stage = 1;
    public float rangeStart;
    public float rangeEnd;
    public boolean ready;
    public EffectPreset startPreset;
    public EffectPreset endPreset;
    public int progressMax = 100;
    public FFmpegTask ffmpegTask;

    public boolean saving;
    public final MediatorLiveData mediator = new MediatorLiveData(0);
    public final MediatorLiveData durationLive = new MediatorLiveData(1);
    public final MediatorLiveData positionLive = new MediatorLiveData(1);

    public int selectedIndex;
    public GarsaTecInfo pendingInfo;
    public boolean dragging;
    public GarsaTecInfo cutInfo;
    // The names the cut screen and its helpers read: the chosen range in seconds, the fades in
    // seconds, the cut settings, the preview presets and the screen's state.
    public float startTime;
    public float endTime;
    public float fadeIn;
    public float fadeOut;
    public GarsaTecInfo garsaTecInfo;
    public GarsaTecInfo garsaTecInfoArrange;
    public boolean cutDirectly;
    public boolean effectEnabled;
    public EffectPreset currentPreset;
    public EffectPreset originalPreset;
    public boolean layoutShown;
    public final MutableLiveData playing = new MutableLiveData();
    public final androidx.lifecycle.L_2 progressLiveData = new androidx.lifecycle.L_2(1);
    public final androidx.lifecycle.L_2 finishedLiveData = new androidx.lifecycle.L_2(1);
    /** The cut's progress (CutPositionLambda) and the playing state, under their callers' names. */
    public final androidx.lifecycle.L_2 playPosition = progressLiveData;
    public final MutableLiveData playingState = playing;

    /** The fade dialog's values (its start and end bars) are the fades. */
    public final float getSelectedStart() {
        return fadeIn;
    }

    public final void setSelectedStart(float value) {
        fadeIn = value;
    }

    public final float getSelectedEnd() {
        return fadeOut;
    }

    public final void setSelectedEnd(float value) {
        fadeOut = value;
    }

    /** The file a failed save leaves behind (posted; the arrange-cut save's copy step). */
    public final androidx.lifecycle.L_2 savedFile = new androidx.lifecycle.L_2(1);
    public final androidx.lifecycle.L_2 failedFile = savedFile;
    /** The cut result the screen observes. */
    public final androidx.lifecycle.L_2 savedAudio = finishedLiveData;

    /**
     * The names the arrange-cut save (GarsaTecSaveTask, CopyAudioTask) and the effect dialog use:
     * a cut is running (saving), the number of steps (stage) and each step's share of 100
     * (progressMax), the progress reached (rangeStart, which CutPositionLambda adds a step's
     * share to), the task running (ffmpegTask) and the cutter (cutState); the effect being
     * previewed (currentPreset) and the one kept (originalPreset).
     */
    public final boolean isCutting() {
        return saving;
    }

    public final void setCutting(boolean value) {
        saving = value;
    }

    public final int getStepCount() {
        return stage;
    }

    public final void setStepCount(int value) {
        stage = value;
    }

    public final int getStepProgress() {
        return progressMax;
    }

    public final void setStepProgress(int value) {
        progressMax = value;
    }

    public final float getProgress() {
        return rangeStart;
    }

    public final void setProgress(float value) {
        rangeStart = value;
        progressLiveData.postValue((int) value);
    }

    public final FFmpegTask getCurrentCutter() {
        return ffmpegTask;
    }

    public final void setCurrentCutter(FFmpegTask value) {
        ffmpegTask = value;
    }

    public final ConversionState getDormeTix() {
        return cutState;
    }

    public final EffectPreset getEffect() {
        return currentPreset;
    }

    public final void setEffect(EffectPreset value) {
        currentPreset = value;
    }

    public final EffectPreset getSavedEffect() {
        return originalPreset;
    }

    public final void setSavedEffect(EffectPreset value) {
        originalPreset = value;
    }

    /**
     * "audio" and "mode" are read from the saved state without a null check, so either field may
     * be null if the caller omitted it.
     */
    public GarsaTecViewModel(SavedStateHandle savedStateHandle, AudioRepository repository, ConversionState garsaTecState, ConversionState qualityAudioState) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.cutState = garsaTecState;
        this.qualityState = qualityAudioState;
        audio = (Audio) savedStateHandle.get("audio");
        mode = (Integer) savedStateHandle.get("mode");
        // Start and end each get their own copySettings result instead of sharing defaultPreset.
        startPreset = PresetRegistry.copySettings(PresetRegistry.defaultPreset);
        endPreset = PresetRegistry.copySettings(PresetRegistry.defaultPreset);
        currentPreset = startPreset;
        originalPreset = endPreset;
        MutableLiveData cutSource = (MutableLiveData) garsaTecState.liveData;
        // Both conversion states feed the same mediator. They differ only in the index given to
        // CutPositionLambda, which must stay 0 for cut and 1 for quality.
        mediator.addSource(cutSource, new ObserverWrapper(5, new CutPositionLambda(this, 0)));
        MutableLiveData qualitySource = (MutableLiveData) qualityAudioState.liveData;
        mediator.addSource(qualitySource, new ObserverWrapper(5, new CutPositionLambda(this, 1)));
    }

    /**
     * The save runs in viewModelScope, so clearing the view model cancels it. The returned Job
     * lets the caller wait for or cancel it.
     */
    public final Job garsaTec(String str, Audio audio) {
        return CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new GarsaTecSaveCoroutine(str, this, audio, null), 3);
    }

    public final void logEvent(String str) {
        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
        FFmpegTask ffmpegTask = this.ffmpegTask;
        // Logs an empty path when there is no task or the task has no output path.
        String path = ffmpegTask != null ? (String) ffmpegTask.message : null;
        if (path == null) {
            path = "";
        }
        AnalyticsLogger.log(str, path, false);
    }
}
