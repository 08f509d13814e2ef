/*
 * Keeps the state of an audio fade screen: one ConversionState under two field names, an
 * AudioPlayer, a fade ratio, a drag flag, holders for volume, fade-in, fade-out and data, and a
 * mixer item that is set later. The item must be assigned before getAudioMixerItem is called,
 * because the getter throws while the field is still null.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui.fade;

import kotlin.jvm.internal.Intrinsics;
import app.audio.mixer.AudioMixerItem;


import app.player.AudioPlayer;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.work.F_2;

import com.norderel.addmusictovideo.App;

import app.conversion.ConversionState;

public final class AudioFadeViewModel extends AndroidViewModel {
    public final ConversionState repository;
    public float fadeRatio;
    public boolean dragged;
    public final L_2 volumeLiveData;
    public final AudioPlayer player;
    public final L_2 fadeInLiveData;
    public AudioMixerItem audioMixerItem;
    public final L_2 fadeOutLiveData;
    public final MutableLiveData dataLiveData;
    /** The fade task under the name the dialog observes its progress by. */
    public final ConversionState waveform;

    public AudioFadeViewModel(ConversionState repository) {
        super(F_2.E());
        App app2 = App.instance;
        this.repository = repository;
        // Both fields point at the one object passed in, so a change made through either name is
        // seen through the other.
        this.waveform = repository;
        this.player = new AudioPlayer();
        this.dataLiveData = new MutableLiveData();
        this.volumeLiveData = new L_2(1);
        this.fadeInLiveData = new L_2(1);
        this.fadeOutLiveData = new L_2(1);
    }

    public final AudioMixerItem getAudioMixerItem() {
        AudioMixerItem audioMixerItem = this.audioMixerItem;
        if (audioMixerItem != null) {
            return audioMixerItem;
        }
        // This call always throws, so the throw on the next line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("audioMixerItem");
        throw null;
    }
}
