package app.quaverio.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaPlayer;

import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel;

/**
 * Loops the audio track and counts each completed loop in seekOffset.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;
    public final QuaveRioViewModel viewModel;

    public PlaybackCompletionListener(MediaPlayer player, QuaveRioViewModel viewModel) {
        this.player = player;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "$this_apply");
        QuaveRioViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // Rewinds before restarting so playback starts again from 0.
        player.seekTo(0);
        viewModel.startPlayback();
        // Grows by one length of the playing track per loop: a 30,000 ms track adds 60,000 after
        // two loops.
        viewModel.seekOffset += viewModel.selectedAudio.getValue().getDuration();
    }
}
