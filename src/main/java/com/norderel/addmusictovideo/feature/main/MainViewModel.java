/*
 * Holds the main screen's observable state: a permission record built from three false flags,
 * audio and video readiness flags that start as true, and an empty pending-state holder.
 * Construction also starts a config-fetch coroutine in the view-model scope, so the coroutine is
 * cancelled when the model is cleared. The two permission checks choose which flag counts by
 * platform level.
 */
package com.norderel.addmusictovideo.feature.main;

import androidx.lifecycle.ViewModelKt;
import T9.z_2;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import app.media.LoadingViewModel;

import app.startup.FetchConfigCoroutine;

import com.norderel.addmusictovideo.model.Permission;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.SharedPrefs;

public final class MainViewModel extends LoadingViewModel {
    public final SharedPrefs sharedPref;
    public final MutableLiveData pendingState;
    public final Permission defaultPermission;
    public final MutableLiveData permission;
    public final MutableLiveData audioReady;
    public final MutableLiveData videoReady;

    public MainViewModel(SharedPrefs sharePref) {
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        this.sharedPref = sharePref;
        this.pendingState = new MutableLiveData();
        Permission defaultPermission = new Permission(false, false, false, 7, null);
        this.defaultPermission = defaultPermission;
        this.permission = new MutableLiveData(defaultPermission);
        this.audioReady = new MutableLiveData(Boolean.TRUE);
        this.videoReady = new MutableLiveData(Boolean.TRUE);
        z_2.m(ViewModelKt.getViewModelScope(this), null, new FetchConfigCoroutine(2, null), 3);
    }

    /**
     * From API 33 the separate audio flag decides; below it the shared external-storage flag does.
     * For example, on API 32 a record with only the audio flag set returns false. getValue() is
     * cast and used directly, so this relies on permission never holding null; it starts with
     * defaultPermission.
     */
    public final boolean hasAudioPermission() {
        return Build.VERSION.SDK_INT >= 33 ?
                ((Permission) this.permission.getValue()).isAcceptedAudio() :
                ((Permission) this.permission.getValue()).isAcceptedExternalStorage();
    }

    /**
     * Mirrors hasAudioPermission: from API 33 the video flag decides, and below it the same
     * storage flag covers both audio and video.
     */
    public final boolean hasVideoPermission() {
        return Build.VERSION.SDK_INT >= 33 ?
                ((Permission) this.permission.getValue()).isAcceptedVideo() :
                ((Permission) this.permission.getValue()).isAcceptedExternalStorage();
    }
}
