/*
 * Prepared callback that hands a ready MediaPlayer to the activity's MediaPlayerHolder. It swaps
 * the player in, marks it prepared, starts the progress ticker, moves the info, prepared and
 * completion callbacks onto the holder, and makes the activity the holder's callback. myPlayer
 * must be set on the activity before preparation finishes.
 */
package app.ui.export;


import kotlin.jvm.internal.Intrinsics;
import android.media.MediaPlayer;
import android.os.Handler;

import app.player2.CompletionListener;
import app.player2.InfoListener;
import app.player2.MediaPlayerHolder;

import com.norderel.addmusictovideo.videos.video_exported.VideoExportedActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoExportedActivity activity;

    public PlayerPreparedListener(VideoExportedActivity videoExportedActivity) {
        this.activity = videoExportedActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoExportedActivity videoExportedActivity = this.activity;
        int defaultCode = VideoExportedActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(videoExportedActivity, "this$0");
        MediaPlayerHolder mediaPlayerHolder = videoExportedActivity.myPlayer;
        if (mediaPlayerHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPlayer");
            throw null;
        }
        Intrinsics.checkNotNull(mediaPlayer);
        // Whatever player the holder held is released before the one just prepared is stored.
        MediaPlayer mediaPlayer2 = mediaPlayerHolder.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        mediaPlayerHolder.mediaPlayer = mediaPlayer;
        mediaPlayerHolder.prepared = true;
        // The ticker is posted with zero delay so progress updates start at once; with no handler,
        // no ticking happens.
        Handler handler = mediaPlayerHolder.handler;
        if (handler != null) {
            handler.postDelayed(mediaPlayerHolder.progressTicker, 0);
        }
        MediaPlayer mediaPlayer3 = mediaPlayerHolder.mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.setOnInfoListener(new InfoListener(mediaPlayerHolder));
        }
        MediaPlayer mediaPlayer4 = mediaPlayerHolder.mediaPlayer;
        if (mediaPlayer4 != null) {
            // From here on the holder itself receives later prepare events on this player,
            // replacing this listener.
            mediaPlayer4.setOnPreparedListener(mediaPlayerHolder);
            mediaPlayer4.setOnCompletionListener(new CompletionListener(mediaPlayerHolder, 0));
        }
        // Set last, so the activity becomes the callback only after the player is fully wired.
        mediaPlayerHolder.callback = videoExportedActivity;
    }
}
