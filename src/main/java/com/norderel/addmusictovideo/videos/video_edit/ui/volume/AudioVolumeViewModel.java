/*
 * Runs a volume dialog for one mixer item, which is read from saved state. The constructor
 * prepares a looping AudioPlayer on the item's audio and applies the item's stored volume.
 * setVolume publishes a percentage, then reads it back and sets the MediaPlayer to that fraction
 * on both channels. If that step throws, the stack trace is printed and any VideoVolumeViewModel
 * attached to the player is told to signal ready. The volume field holds the level restored on
 * unmute, and onCleared releases the player.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui.volume;

import kotlin.jvm.internal.Intrinsics;
import app.audio.mixer.AudioMixerItem;


import app.player.AudioPlayer;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.media.LoadingViewModel;

public final class AudioVolumeViewModel extends LoadingViewModel {
    public final AudioMixerItem audioMixerItem;
    public int volume;
    public final AudioPlayer player;
    public final MutableLiveData<Integer> volumeLiveData;

    public AudioVolumeViewModel(SavedStateHandle savedStateHandle) {
        super();
        this.volume = 10;
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Object object = savedStateHandle.get("arg_audio_mixer_item");
        Intrinsics.checkNotNull(object);
        this.audioMixerItem = (AudioMixerItem) object;
        // Starts at 100 until setVolume below replaces it with the item's own volume.
        this.volumeLiveData = new MutableLiveData(100);
        this.player = new AudioPlayer();
        this.player.setDataSource(this.audioMixerItem.audio.getUrl());
        // Looping is set before prepare; if the player has no MediaPlayer yet, this step is
        // skipped.
        MediaPlayer mp = (MediaPlayer) this.player.mediaPlayer;
        if (mp != null) {
            mp.setLooping(true);
        }
        this.player.prepare();
        this.setVolume(this.audioMixerItem.volume);
        // Runs after setVolume, so the unmute level starts at 100 whatever the item's volume is.
        this.volume = 100;
    }

    public final void setVolume(int volume) {
        this.volumeLiveData.setValue(Integer.valueOf(volume));
        Object object = this.volumeLiveData.getValue();
        Intrinsics.checkNotNull(object);
        // Reads back the value just set, and the check fails if it is null.
        int vol = ((Number) object).intValue();
        AudioPlayer player = this.player;
        player.getClass();
        // Percent to fraction: 75 becomes 0.75f, applied to both left and right.
        float volume2 = (float) vol / (float)100;
        try {
            MediaPlayer mediaPlayer = (MediaPlayer) player.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(volume2, volume2);
            }
        } catch (Exception exn) {
            exn.printStackTrace();
            VideoVolumeViewModel videoVolumeViewModel = (VideoVolumeViewModel) player.videoVolumeViewModel;
            if (videoVolumeViewModel != null) {
                videoVolumeViewModel.notifyReady();
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Frees the player when the view model is discarded.
        this.player.release();
    }

    /** The volume kept for unmuting, under the name the dialog's buttons use. */
    public final int getPreviousVolume() {
        return this.volume;
    }

    public final void setPreviousVolume(int volume) {
        this.volume = volume;
    }
}
