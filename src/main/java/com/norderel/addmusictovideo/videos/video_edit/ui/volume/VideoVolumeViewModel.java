/*
 * Runs a volume dialog for a video, which is read from saved state under "video_uri". The
 * constructor attaches itself to a new AudioPlayer and sets looping. It then prepares the player
 * on the video's URL and publishes the video's stored volume. readyLiveData becomes true through
 * notifyReady or onPlayerError. The volume field holds the level restored on unmute, starting at
 * 100.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui.volume;


import kotlin.jvm.internal.Intrinsics;
import app.player.AudioPlayer;

import android.media.MediaPlayer;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.media.LoadingViewModel;

import com.norderel.addmusictovideo.model.Video;

public final class VideoVolumeViewModel extends LoadingViewModel {
    public final Video video;
    public final L_2 readyLiveData;
    public final AudioPlayer player = new AudioPlayer();
    public int volume = 100;
    public final MutableLiveData<Integer> volumeLiveData;

    public VideoVolumeViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Object object = savedStateHandle.get("video_uri");
        Intrinsics.checkNotNull(object);
        this.video = (Video) object;
        this.volumeLiveData = new MutableLiveData(100);
        this.readyLiveData = new L_2(1);
        // Registered before prepare, so the player can reach this model;
        // AudioVolumeViewModel.setVolume calls notifyReady through this field when setting the
        // volume throws.
        this.player.videoVolumeViewModel = this;
        MediaPlayer mediaPlayer = (MediaPlayer) this.player.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
        this.player.setDataSource(this.video.getUrl());
        this.player.prepare();
        // Replaces the initial 100 with the video's own volume.
        this.volumeLiveData.setValue(this.video.getVolume());
    }

    public final void notifyReady() {
        this.readyLiveData.setValue(true);
    }

    /** The same signal under the name the volume step calls when the player fails. */
    public final void onPlayerError() {
        notifyReady();
    }

    /** The volume kept for unmuting, under the name the dialog's buttons use. */
    public final int getPreviousVolume() {
        return this.volume;
    }

    public final void setPreviousVolume(int volume) {
        this.volume = volume;
    }
}
