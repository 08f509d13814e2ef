/*
 * Loops playback: when the MediaPlayer completes, it rewinds to 0, restarts through the view
 * model's play and adds the track's duration to elapsedOffset. The running position therefore
 * keeps growing across passes.
 */
package app.player;


import kotlin.jvm.internal.Intrinsics;
import android.media.MediaPlayer;

import com.norderel.addmusictovideo.model.Audio;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Audio audio;
    public final MediaPlayer player;
    public final AudioPlayerViewModel owner;

    public PlayerCompletionListener(MediaPlayer player, AudioPlayerViewModel owner, Audio audio) {
        this.player = player;
        this.owner = owner;
        this.audio = audio;
    }

    @Override
    public final void onCompletion(MediaPlayer what) {
        MediaPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "$this_apply");
        AudioPlayerViewModel player2 = this.owner;
        Intrinsics.checkNotNullParameter(player2, "this$0");
        Audio audio = this.audio;
        Intrinsics.checkNotNullParameter(audio, "$audio");
        // After completion the player is no longer playing, so play really restarts it and reposts
        // the progress task.
        player.seekTo(0);
        player2.play();
        player2.elapsedOffset += audio.getDuration();
    }
}
