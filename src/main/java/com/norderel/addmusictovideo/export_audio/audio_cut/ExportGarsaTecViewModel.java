/*
 * View model for the export screen. Its constructor connects mergedResult to the LiveData of two
 * ConversionState sources, local and online, each through a ConversionCallback with its own index,
 * so updates from either source arrive at one result. garsaTec starts GarsaTecCoroutine in
 * viewModelScope with a string, this view model and an Audio. trackEvent logs analytics events
 * tagged with userInfo's message. mode and garsaTecInfo are set by the activity, which also reads
 * exporting and the three result fields.
 */
package com.norderel.addmusictovideo.export_audio.audio_cut;

import androidx.lifecycle.ViewModelKt;
import app.ffmpeg.FFmpegTask;

import app.audio.select.ObserverWrapper;
import albetia.ConversionCallback;
import albetia.GarsaTecCoroutine;
import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.Job;
import app.media2.AudioRepository;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.work.F_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

import app.conversion.ConversionState;

import app.analytics.AnalyticsLogger;

public final class ExportGarsaTecViewModel extends AndroidViewModel {
    public final AudioRepository repository;
    public final ConversionState localAudioSource;
    public final ConversionState onlineAudioSource;

    public FFmpegTask userInfo;

    public int mode;
    public int exportProgress;
    public GarsaTecInfo garsaTecInfo;
    public int maxProgress;
    public final L_2 mergedResult;
    public final L_2 exportedAudio;
    public final L_2 exportedFile;
    public int selectedTab;
    public boolean exporting;

    public ExportGarsaTecViewModel(ConversionState localSource, ConversionState onlineSource, AudioRepository repository) {
        super(F_2.E());
        App app = App.instance;
        this.repository = repository;
        this.localAudioSource = localSource;
        this.onlineAudioSource = onlineSource;
        this.selectedTab = 1;
        this.mergedResult = new L_2(0);
        this.exportedAudio = new L_2(1);
        this.exportedFile = new L_2(1);
        this.maxProgress = 100;
        MutableLiveData localLive = (MutableLiveData) localSource.liveData;
        ConversionCallback localCallback = new ConversionCallback(this, 0);
        // Each source's liveData is cast to MutableLiveData, so a source exposing any other type
        // throws here.
        mergedResult.addSource(localLive, new ObserverWrapper(17, localCallback));
        MutableLiveData onlineLive = (MutableLiveData) onlineSource.liveData;
        ConversionCallback onlineCallback = new ConversionCallback(this, 1);
        mergedResult.addSource(onlineLive, new ObserverWrapper(17, onlineCallback));
    }

    public final Job garsaTec(String str, Audio audio) {
        // The job is cancelled with viewModelScope when the view model is cleared. The returned
        // Job lets a caller cancel it sooner.
        return CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, new GarsaTecCoroutine(str, this, audio, null), 3);
    }

    public final void trackEvent(String eventName) {
        FirebaseAnalytics analytics = AnalyticsLogger.firebase;
        // userId falls back to an empty string both when userInfo is null and when its message is
        // null, so logEvent always receives a non-null string.
        String userId = "";

        FFmpegTask info = this.userInfo;

        if (info != null && (userId = (String) info.message) == null) {
            userId = "";
        }

        AnalyticsLogger.logEvent(eventName, userId, false);
    }
}
