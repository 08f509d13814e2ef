/*
 * Builds an audio folder list and a video folder list, plus one live list for each kind of media,
 * and holds the audio and export repositories and the prefs for other code. Building it creates
 * the "wavez more" folder the same way the audio view model does. No method here loads data, so
 * both live lists keep the empty ArrayLists set at the end of the constructor until code outside
 * this class sets new values.
 */
package com.norderel.addmusictovideo.feature.my_creation.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.media.LoadingViewModel;

import app.media2.AudioRepository;
import app.media2.ExportRepository;

import app.media3.AppDirs;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;

import app.prefs.SharedPrefs;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Builds both folder lists used by the creation screens. The audio list matches
 * EvviVikViewModel and the video list matches VideoCreationViewModel, so a change to one
 * should be made in the others.
 */
public final class SelectViewModel extends LoadingViewModel {
    public final ArrayList<String> audioDirs;
    public final MutableLiveData<ArrayList<Audio>> audioList;
    public final AudioRepository audioRepository;
    public final ExportRepository exportRepository;
    public final SharedPrefs prefs;
    public final ArrayList<String> videoDirs;
    public final MutableLiveData<ArrayList<Video>> videoList;

    public SelectViewModel(AudioRepository audioRepository, ExportRepository exportRepository, SharedPrefs sharedPrefs) {
        // Only sharedPrefs is checked; a null repository is stored without any error.
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPref");
        this.audioRepository = audioRepository;
        this.exportRepository = exportRepository;
        this.prefs = sharedPrefs;
        this.audioList = new MutableLiveData<>();
        String audioPath = AppDirs.getAudioDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(audioPath, "getAbsolutePath(...)");
        String audioOutputPath = AppDirs.getAudioOutputDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(audioOutputPath, "getAbsolutePath(...)");
        String sharedPath = AppDirs.getSharedDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(sharedPath, "getAbsolutePath(...)");
        String audioExtraPath = AppDirs.getAudioExtraDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(audioExtraPath, "getAbsolutePath(...)");
        // Building this view model also creates the "wavez more" folder as a side effect, the same
        // as EvviVikViewModel does.
        File file = new File(AppDirs.getRootDir(), "/wavez more");
        // second attempt when the first one fails
        if (!file.mkdirs()) {
            // mkdirs also returns false when the folder is already there, so this retry runs on
            // every construction after the first; its result is ignored and the path is used
            // anyway.
            file.mkdirs();
        }
        String morePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(morePath, "getAbsolutePath(...)");
        // Five entries, with the shared folder third; in videoDirs below the same shared folder
        // comes fourth, so code that reads lists by index must not assume one position for both.
        this.audioDirs = CollectionsKt.arrayListOf(new String[]{audioPath, audioOutputPath, sharedPath, audioExtraPath, morePath});
        this.videoList = new MutableLiveData<>();
        String videoPath = AppDirs.getVideoDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(videoPath, "getAbsolutePath(...)");
        String videoOutputPath = AppDirs.getVideoOutputDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(videoOutputPath, "getAbsolutePath(...)");
        String videoExtraPath = AppDirs.getVideoExtraDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(videoExtraPath, "getAbsolutePath(...)");
        // AppDirs.getSharedDir() is read a second time, so videoDirs gets the same absolute path
        // that sharedPath holds above.
        String sharedVideoPath = AppDirs.getSharedDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(sharedVideoPath, "getAbsolutePath(...)");
        // Four entries: video, video output, video extra, then shared.
        this.videoDirs = CollectionsKt.arrayListOf(new String[]{videoPath, videoOutputPath, videoExtraPath, sharedVideoPath});
        // Both values are set on the calling thread, which LiveData requires to be the main
        // thread; observers get empty lists, never null, from the start.
        this.audioList.setValue(new ArrayList<>());
        this.videoList.setValue(new ArrayList<>());
    }
}
