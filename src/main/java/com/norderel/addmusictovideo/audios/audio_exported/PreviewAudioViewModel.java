/*
 * Holds the preview screen's state as LiveData: a loading flag that starts false, the cover bitmap
 * and the loaded Audio, along with the audio repository that the loading code reads. When the view
 * model is cleared it frees the cover bitmap's pixels.
 */
package com.norderel.addmusictovideo.audios.audio_exported;

import app.player.MediaConverterRepository;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.billing.SettingsPreferences;

import app.media2.AudioRepository;

import com.norderel.addmusictovideo.model.Audio;

public final class PreviewAudioViewModel extends ViewModel {
    public final AudioRepository audioRepository;
    /** The repository under the name the audio load reads. */
    public final AudioRepository repository;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Bitmap> cover = new MutableLiveData<>();
    public final MutableLiveData<Audio> audio = new MutableLiveData<>();

    public PreviewAudioViewModel(MediaConverterRepository repository, AudioRepository audioRepository, SettingsPreferences settingsPreferences) {
        Intrinsics.checkNotNullParameter(repository, "mediaConverterRepository");
        this.audioRepository = audioRepository;
        // Both fields refer to the same AudioRepository instance.
        this.repository = audioRepository;
    }

    @Override
    public final void onCleared() {
        // Recycling frees the bitmap's pixel memory, and a recycled bitmap must not be drawn
        // again. A null cover is skipped.
        Bitmap b = this.cover.getValue();
        if (b != null) {
            b.recycle();
        }
    }
}
