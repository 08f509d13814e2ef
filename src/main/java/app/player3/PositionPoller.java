/*
 * Publishes one playback position and reschedules itself 100 ms later on the controller's handler,
 * so it keeps running until its callbacks are removed. Type 0 reads the video player, and every
 * other type reads the media player.
 */
package app.player3;

import androidx.lifecycle.MutableLiveData;

/**
 * Publishes the current playback position every 100 ms. Type 0 reads the video player,
 * any other type reads the media player.
 */
public final class PositionPoller implements Runnable {

    public final int type;

    public final AudioPlayerController controller;

    public PositionPoller(AudioPlayerController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AudioPlayerController owner = this.controller;
                MutableLiveData position = owner.currentProgress;
                androidx.media3.exoplayer.ExoPlayer videoPlayer = owner.videoPlayer;
                // With no video player it posts null instead of a position.
                position.postValue(videoPlayer != null ? Integer.valueOf((int) videoPlayer.getCurrentPosition()) : null);
                owner.getHandler().postDelayed(this, 100L);
                break;
            }
            default: {
                AudioPlayerController owner = this.controller;
                // postValue delivers the update through LiveData to the main thread.
                owner.currentProgress.postValue(Integer.valueOf(owner.mediaPlayer.getCurrentPosition()));
                owner.getHandler().postDelayed(this, 100L);
                break;
            }
        }
    }
}
