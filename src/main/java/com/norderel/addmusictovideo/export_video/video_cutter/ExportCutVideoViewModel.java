/*
 * Holds the cut-video export state for its activity across configuration changes and connects it
 * to an FfmpegRepository. exportState carries a Params value: a LongParams is used as a running
 * FFmpegKit session ID, and a VideoParams holds the exported Video that getVideo returns. The
 * constructor adds progressListener to the repository's listener list; onCleared removes it and
 * cancels a session that is still running, so the repository keeps no reference to a cleared
 * model.
 */
package com.norderel.addmusictovideo.export_video.video_cutter;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.work.F_2;

import app.media.ExportCutViewModelHolder;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.norderel.addmusictovideo.model.Video;

import app.params.Params;
import app.params.LongParams;
import app.params.VideoParams;

import app.videowriter.FfmpegRepository;
import app.videowriter.VideoCutter;

import kotlin.jvm.internal.Intrinsics;

public final class ExportCutVideoViewModel extends AndroidViewModel {
    public final FfmpegRepository ffmpegRepository;
    public final MutableLiveData exportState;
    public final MutableLiveData exportStateData;
    public final MutableLiveData outputState;
    public final MutableLiveData outputStateData;
    public final ExportCutViewModelHolder progressListener;
    /**
     * Set to the same repository as ffmpegRepository.
     */
    public final FfmpegRepository ffmpegRepo;
    public final VideoCutter videoRepository;

    public ExportCutVideoViewModel(FfmpegRepository fFmpegRepository, VideoCutter videoCutter) {
        super(F_2.E());
        Intrinsics.checkNotNullParameter(fFmpegRepository, "ffmpegRepository");
        Intrinsics.checkNotNullParameter(videoCutter, "videoRepository");
        this.ffmpegRepository = fFmpegRepository;
        this.exportState = new MutableLiveData();
        // The exposed stream is the same object as the mutable one, not a separate copy.
        this.exportStateData = this.exportState;
        this.outputState = new MutableLiveData();
        this.outputStateData = this.outputState;
        this.progressListener = new ExportCutViewModelHolder(this);
        // Paired with the removal in onCleared; without it, the repository's list would keep
        // holding this model after it is cleared.
        fFmpegRepository.listeners.add(this.progressListener);
        this.ffmpegRepo = fFmpegRepository;
        this.videoRepository = videoCutter;
    }

    public final Video getVideo() {
        Params exportParams = (Params) this.exportState.getValue();
        // Any other state, including null or a LongParams session ID, gives a null result.
        if (!(exportParams instanceof VideoParams)) {
            exportParams = null;
        }
        if (exportParams != null) {
            return (Video) ((VideoParams) exportParams).video;
        }
        return null;
    }

    /**
     * Returns exactly the same result as getVideo.
     */
    public final Video getExportedVideo() {
        return getVideo();
    }

    @Override
    public final void onCleared() {
        FfmpegRepository fFmpegRepository = this.ffmpegRepository;
        fFmpegRepository.getClass();
        ExportCutViewModelHolder exportCutViewModelHolder = this.progressListener;
        Intrinsics.checkNotNullParameter(exportCutViewModelHolder, "ls");
        fFmpegRepository.listeners.remove(exportCutViewModelHolder);
        Params exportParams = (Params) this.exportState.getValue();
        // An export still running when the model is finally cleared is cancelled, because no
        // screen is left to receive its result.
        if (exportParams instanceof LongParams) {
            long sessionId = ((LongParams) exportParams).value;
            fFmpegRepository.getClass();
            FFmpegKitConfig.nativeFFmpegCancel(sessionId);
        }
    }
}
