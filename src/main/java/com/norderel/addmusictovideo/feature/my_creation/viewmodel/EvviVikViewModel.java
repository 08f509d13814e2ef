/*
 * Holds the audio list for the creation screen and refills it by launching an
 * AudioCreationLoadTask, which receives this view model, in the view model's own scope. The
 * constructor builds five folder paths, makes sure the "wavez more" folder exists, and then sets
 * the list to empty. The fields audioList and repository point at the same objects as liveData and
 * audioRepository, so anything set through one name is seen through the other.
 */
package com.norderel.addmusictovideo.feature.my_creation.viewmodel;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.Dispatchers;

import androidx.lifecycle.MutableLiveData;

import app.media.LoadingViewModel;

import mycreation.AudioCreationLoadTask;

import app.media2.AudioRepository;

import app.media3.AppDirs;

import com.norderel.addmusictovideo.model.Audio;

import app.prefs.SharedPrefs;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class EvviVikViewModel extends LoadingViewModel {
    public final AudioRepository audioRepository;
    public final MutableLiveData<ArrayList<Audio>> liveData;
    public final ArrayList<String> paths;
    public final SharedPrefs prefs;
    /** The list and repository under the names the fragment reads. */
    public final MutableLiveData<ArrayList<Audio>> audioList;
    public final AudioRepository repository;
    public Audio selectedAudio;

    public EvviVikViewModel(AudioRepository audioRepository, SharedPrefs sharedPrefs) {
        // Only the prefs are checked here, so a null audioRepository is stored as is and
        // repository holds that same null.
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPref");
        this.audioRepository = audioRepository;
        this.prefs = sharedPrefs;
        this.liveData = new MutableLiveData<>();
        this.audioList = this.liveData;
        this.repository = audioRepository;
        String audioPath = AppDirs.getAudioDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(audioPath, "getAbsolutePath(...)");
        String audioOutputPath = AppDirs.getAudioOutputDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(audioOutputPath, "getAbsolutePath(...)");
        String sharedPath = AppDirs.getSharedDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(sharedPath, "getAbsolutePath(...)");
        String audioExtraPath = AppDirs.getAudioExtraDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(audioExtraPath, "getAbsolutePath(...)");
        File file = new File(AppDirs.getRootDir(), "/wavez more");
        // second attempt when the first one fails
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        String morePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(morePath, "getAbsolutePath(...)");
        // The five paths go in this order: audio, audio output, shared, audio extra, then the
        // "wavez more" folder.
        this.paths = CollectionsKt.arrayListOf(new String[]{audioPath, audioOutputPath, sharedPath, audioExtraPath, morePath});
        // LiveData.setValue must be called on the main thread, so the view model has to be built
        // there; until a load finishes, observers get an empty list, not null.
        this.liveData.setValue(new ArrayList<>());
    }

    public final void load() {
        // androidx cancels viewModelScope when the view model is cleared; each call starts its own
        // task, so calls made close together can overlap.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.b, new AudioCreationLoadTask(this, null), 2);
    }

    public final void loadAudios() {
        load();
    }

    public final void reload() {
        load();
    }
}
