package app.playback;

import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity;

import app.player2.PlaybackCallback;

/**
 * Kind 2: the cut screen's preview player. Its position (ms) goes to the screen's time display
 * (in tenths of a second as the cut bar counts), and the end of the clip pauses the preview.
 */
public final class PlayerEventListener implements PlaybackCallback {
    public final GarsaTecActivity activity;
    public final int kind;

    public PlayerEventListener(GarsaTecActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPlaybackEnded() {
        activity.pausePlayback();
    }

    @Override
    public void onProgress(int positionMs) {
        activity.getCurDurationImpl(positionMs / 100, positionMs);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onResumed() {
    }
}
