/*
 * Builds, once at construction, the list of output bitrates the quality screen may offer, based on
 * the source file's bitrate read from the repository, and holds the cut settings the screen is
 * given later.
 */
package com.norderel.addmusictovideo.audios.audio_cut.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import app.media.LoadingViewModel;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;

import java.util.ArrayList;

import app.media2.AudioRepository;

import app.media3.AudioBitrate;

public final class QualityViewModel extends LoadingViewModel {
    public final ArrayList<AudioBitrate> qualities;
    public GarsaTecInfo garsaTecInfo;

    public QualityViewModel(SavedStateHandle savedStateHandle, AudioRepository repository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // The saved state must hold an "audio" entry; checkNotNull throws if it is absent.
        Object audio = savedStateHandle.get("audio");
        Intrinsics.checkNotNull(audio);
        String url = ((Audio) audio).getUrl();
        Intrinsics.checkNotNullParameter(url, "path");
        int audioBitrate = repository.getBitrate(url);
        ArrayList arrayList = new ArrayList();
        // The options run from highest to lowest, so the loop keeps the highest three that fit.
        // For example, a source bitrate between B192kbs's and B256kbs's values gives B192kbs,
        // B128kbs and B96kbs.
        AudioBitrate[] values = new AudioBitrate[]{AudioBitrate.B320kbs, AudioBitrate.B256kbs, AudioBitrate.B192kbs, AudioBitrate.B128kbs, AudioBitrate.B96kbs, AudioBitrate.B32kbs};
        // Offer at most three bitrates that do not exceed the source bitrate.
        for (int i = 0; i < 6; i++) {
            AudioBitrate bitrate = values[i];
            if (bitrate.getValue() <= audioBitrate) {
                arrayList.add(bitrate);
                if (arrayList.size() == 3) {
                    break;
                }
            }
        }
        // A source bitrate below every option's value leaves the list empty, so B128kbs is offered
        // alone.
        if (arrayList.isEmpty()) {
            arrayList.add(AudioBitrate.B128kbs);
        }
        this.qualities = arrayList;
    }

    /**
     * Throws until garsaTecInfo has been assigned.
     */
    public final GarsaTecInfo getGarsaTecInfo() {
        GarsaTecInfo garsaTecInfo = this.garsaTecInfo;
        if (garsaTecInfo != null) {
            return garsaTecInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("garsaTecInfo");
        throw null;
    }
}
