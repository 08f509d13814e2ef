package app.callbacks;

import app.trim.TrimAudioFragment;

import com.norderel.addmusictovideo.videos.video_edit.ui.audiowave.AudioWaveView;

/** The trim screen's wave (kind 7): a drag to a point of the wave (0-100) seeks the preview there. */
public final class ProgressCallback implements AudioWaveView.OnProgressListener {
    public final TrimAudioFragment fragment;
    public final int kind;

    public ProgressCallback(TrimAudioFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(float progress) {
        fragment.getViewModel().player.seekTo((int) (progress / 100f * fragment.getViewModel().audio.getDuration()));
    }
}
