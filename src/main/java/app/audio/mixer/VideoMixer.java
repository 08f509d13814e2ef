package app.audio.mixer;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.audio.container.MixerContainer;

import com.norderel.addmusictovideo.model.Video;

/**
 * The video on the editor's timeline and the player that shows it; the player's position is the
 * timeline's clock.
 */
public final class VideoMixer {
    public final Video video;
    // The same video under the names the timeline reads it by.
    public final Video videoSource;
    public final ExoPlayer player;
    public final MixerContainer container;
    public MixerMode mode = MixerMode.PAUSE;

    public VideoMixer(Context context, Video video, MixerContainer container) {
        this.video = video;
        this.videoSource = video;
        this.container = container;
        this.player = new ExoPlayer.Builder(context).build();
        // The video's own sound plays at its stored volume (0..100).
        this.player.setVolume(video.getVolume() / 100f);
    }

    public final Video getVideoExportData() {
        return video;
    }

    public final ExoPlayer getPlayer() {
        return player;
    }
}
