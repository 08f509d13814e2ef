package app.ralletia.wave;

import android.media.MediaPlayer;

import com.norderel.addmusictovideo.videos.video_edit.ui.audiowave.AudioWaveView;

import app.volume.AudioVolumeFragment;

/** The volume dialog's wave (kind 9): a drag to a point of the wave (0-100) seeks the preview player there. */
public final class VolumeProgressListener implements AudioWaveView.OnProgressListener {
    public final AudioVolumeFragment fragment;
    public final int kind;

    public VolumeProgressListener(AudioVolumeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(float progress) {
        MediaPlayer player = (MediaPlayer) fragment.getViewModel().player.mediaPlayer;
        if (player != null) {
            fragment.getViewModel().player.seekTo((int) (progress / 100f * player.getDuration()));
        }
    }
}
