/*
 * Keeps the state for trimming one audio clip, which is read from saved state under "arg_audio".
 * It also creates an AudioPlayer, a drag flag and holders for the trim and the duration. The trim
 * window starts as the whole clip: startOffset at 0 and endOffset at the clip's duration.
 */
package com.norderel.addmusictovideo.videos.video_edit.ui.trim;


import kotlin.jvm.internal.Intrinsics;
import app.player.AudioPlayer;

import androidx.lifecycle.L_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.AndroidViewModel;
import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.model.Audio;

import app.conversion.ConversionState;

public final class TrimAudioViewModel extends AndroidViewModel {
    public final ConversionState repository;
    public float endOffset;
    public final L_2 durationLiveData;
    public float startOffset;
    public boolean dragged;
    public final Audio audio;
    public final AudioPlayer player;
    public final MutableLiveData trimLiveData;

    public TrimAudioViewModel(SavedStateHandle savedStateHandle, ConversionState repository) {
        super(F_2.E());
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        App app2 = App.instance;
        this.repository = repository;
        this.player = new AudioPlayer();
        Object object = savedStateHandle.get("arg_audio");
        // If the argument is missing, this throws NullPointerException, so the screen must be
        // opened with it.
        Intrinsics.checkNotNull(object);
        this.audio = (Audio) object;
        this.trimLiveData = new MutableLiveData();
        this.durationLiveData = new L_2(1);
        // Stored as a float to match startOffset, which is left at its default of 0.
        this.endOffset = (float) this.audio.getDuration();
    }
}
