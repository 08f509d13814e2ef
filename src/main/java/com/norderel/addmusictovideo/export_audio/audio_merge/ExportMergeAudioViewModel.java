/*
 * Holds the state of one audio merge: the input clips, the exporting flag the activity reads on
 * back, and two observable results, audioExported and fileExported. postAudioResult ends a merge
 * by logging it, clearing exporting and posting the audio. onCleared runs F_2.j() if the view
 * model goes away while exporting is still set.
 */
package com.norderel.addmusictovideo.export_audio.audio_merge;

import androidx.lifecycle.L_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.work.F_2;

import app.analytics.AnalyticsLogger;
import app.conversion.ConversionState;
import app.media2.AudioRepository;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.model.Audio;

import java.util.ArrayList;

public final class ExportMergeAudioViewModel extends AndroidViewModel {
    public final AudioRepository repository;
    public final ConversionState config;
    public boolean exporting;
    public ArrayList<Audio> audios;
    public final L_2 audioExported = new L_2(1);
    public final L_2 fileExported = new L_2(1);

    public ExportMergeAudioViewModel(AudioRepository audioRepository, ConversionState conversionState) {
        super(F_2.E());
        App app = App.instance;
        this.repository = audioRepository;
        this.config = conversionState;
    }

    /**
     * Bits of i replace arguments with defaults: 1 sets str to "", 2 drops conversionState, and 4
     * drops audio. For example, i = 6 with a non-null str logs str, an empty message and true,
     * because audio is null; exporting is then cleared and null is posted.
     */
    public static void postAudioResult(ExportMergeAudioViewModel exportMergeAudioViewModel, String str, ConversionState conversionState, Audio audio, int i) {
        String str_2 = "";
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            conversionState = null;
        }
        if ((i & 4) != 0) {
            audio = null;
        }
        exportMergeAudioViewModel.getClass();
        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
        if (conversionState != null) {
            String message = (String) conversionState.message;
            if (message != null) {
                str_2 = message;
            }
        }
        AnalyticsLogger.logExport(str, str_2, audio == null);
        exportMergeAudioViewModel.exporting = false;
        exportMergeAudioViewModel.audioExported.postValue(audio);
    }

    @Override
    public final void onCleared() {
        if (this.exporting) {
            F_2.j();
            this.exporting = false;
        }
    }
}
