package com.norderel.addmusictovideo.videos.video_edit.ui.trim;

import J9.j_2;

import L4.V_2;

import androidx.lifecycle.L_2;
import androidx.lifecycle.M_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.a_2;
import androidx.work.F_2;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.model.Audio;

import conversion.ConversionState;

/**
 * Trim state for one audio passed in the saved state.
 */
public final class TrimAudioViewModel extends a_2 {
    public final ConversionState repository;
    public float endOffset;
    public final L_2 durationLiveData;
    public float startOffset;
    public boolean dragged;
    public final Audio audio;
    public final V_2 player;
    public final M_2 trimLiveData;

    public TrimAudioViewModel(Z_2 savedStateHandle, ConversionState repository) {
        super(F_2.E());
        j_2.f(savedStateHandle, "savedStateHandle");
        App app2 = App.instance;
        this.repository = repository;
        this.player = new V_2(3);
        // Requires an Audio stored under arg_audio, because the value is cast without a type
        // check.
        Object object = savedStateHandle.b("arg_audio");
        j_2.c(object);
        this.audio = (Audio) object;
        this.trimLiveData = new M_2();
        this.durationLiveData = new L_2(1);
        // The trim starts as the whole clip: startOffset 0, endOffset the full duration.
        this.endOffset = (float) this.audio.getDuration();
    }
}
