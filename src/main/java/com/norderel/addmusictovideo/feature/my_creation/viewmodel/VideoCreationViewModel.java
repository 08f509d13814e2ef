/*
 * Holds the video list for the creation screen and refills it by launching a
 * VideoCreationLoadTask, which receives this view model, in the view model's own scope. The
 * constructor sets the list to empty before anything else reads it and builds four video folder
 * paths; unlike the audio view model, it creates no folder. The fields videos and contextProvider
 * are other names for liveData and exportRepository.
 */
package com.norderel.addmusictovideo.feature.my_creation.viewmodel;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import mycreation.VideoCreationLoadTask;

import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;

import androidx.lifecycle.MutableLiveData;

import app.media.LoadingViewModel;

import app.media2.ExportRepository;

import app.media3.AppDirs;

import com.norderel.addmusictovideo.model.Video;

import app.prefs.SharedPrefs;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class VideoCreationViewModel extends LoadingViewModel {
    public final ArrayList<String> dirs;
    public final ExportRepository exportRepository;
    public final MutableLiveData<ArrayList<Video>> liveData;
    public final SharedPrefs prefs;
    /** The list and repository under the names the fragment reads. */
    public final MutableLiveData<ArrayList<Video>> videos;
    public final ExportRepository contextProvider;
    public Video selectedVideo;

    public VideoCreationViewModel(ExportRepository exportRepository, SharedPrefs sharedPrefs) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPref");
        this.exportRepository = exportRepository;
        this.prefs = sharedPrefs;
        this.liveData = new MutableLiveData<>();
        // The empty list is set before videos is assigned, so videos holds a non-empty-by-null
        // value from the start; this needs the main thread.
        this.liveData.setValue(new ArrayList<>());
        this.videos = this.liveData;
        this.contextProvider = exportRepository;
        String videoPath = AppDirs.getVideoDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(videoPath, "getAbsolutePath(...)");
        String videoOutputPath = AppDirs.getVideoOutputDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(videoOutputPath, "getAbsolutePath(...)");
        String videoExtraPath = AppDirs.getVideoExtraDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(videoExtraPath, "getAbsolutePath(...)");
        String sharedVideoPath = AppDirs.getSharedDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(sharedVideoPath, "getAbsolutePath(...)");
        // Four entries in this order: video, video output, video extra, then the shared folder.
        this.dirs = CollectionsKt.arrayListOf(new String[]{videoPath, videoOutputPath, videoExtraPath, sharedVideoPath});
    }

    public final void load() {
        // androidx cancels viewModelScope when the view model is cleared; refresh and reload each
        // start a new task, so tasks can overlap.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.b, new VideoCreationLoadTask(this, null), 2);
    }

    public final void refresh() {
        load();
    }

    public final void reload() {
        load();
    }
}
