/*
 * Holds the trim state for the cut screen: the video, the start and end times, and a trimming flag
 * that starts false. The video must be assigned before getVideo is called, since getVideo throws
 * while it is unset.
 */
package com.norderel.addmusictovideo.videos.video_cut;


import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import app.media.LoadingViewModel;

import com.norderel.addmusictovideo.model.Video;

import app.conversion.ConversionState;

public final class CutVideoViewModel extends LoadingViewModel {
    public float endTime;
    public float startTime;
    public Video video;
    public final MutableLiveData trimming = new MutableLiveData(Boolean.FALSE);

    public CutVideoViewModel(ConversionState savedStateHandle) {
    }

    public final Video getVideo() {
        Video video = this.video;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        return video;
    }

    // True when the selected range differs from the whole video
    public final boolean isValidRange(float startTime, float endTime) {
        // An end of 0, or a start equal to the end, returns false before the video is read, so
        // those cases work even before a video is set.
        return endTime != 0.0f && startTime != endTime && na.a_2.c0(endTime - startTime) != getVideo().getDuration();
    }
}
