/*
 * Owns one ExoPlayer for an activity. PlayerEventListener writes duration and ended back into
 * these fields and forwards events to listener. setSource loads a URI, resuming at lastPosition
 * when the same source is set again, and starts a coroutine on the IO dispatcher; release cancels
 * that job and frees the player. Once player is null after release, setSource, play and seekTo do
 * nothing.
 */
package player;


import android.app.Activity;
import android.content.Context;

import androidx.media3.ui.PlayerView;

import app.coroutine.start.CoroutineBuilders;
import kotlinx.coroutines.Job;
import app.coroutine.start.Dispatchers;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.MediaItem;


import kotlinx.coroutines.CoroutineDispatcher;

// Class quản lý player media
public final class PlayerHolder {
    public final Context context;
    
    /**
     * Null after release; every method checks for null before using it.
     */
    public ExoPlayer player;
    public Job loadJob;
    public String currentSource;
    /**
     * The start position setSource uses when the new source equals currentSource.
     */
    public long lastPosition;
    /**
     * Set true by the listener on state 4 (STATE_ENDED) and cleared by play.
     */
    public boolean ended;
    public PlayerView playerView;
    public long duration;
    /**
     * May be null; the listener's events are dropped then.
     */
    public PlayerCallback listener;

    public PlayerHolder(Activity activity) {
        context = activity;
        ExoPlayer player = new ExoPlayer.Builder(activity).build();
        PlayerEventListener listener = new PlayerEventListener(this, player);
        player.addAnalyticsListener(listener);

        if (this.playerView != null) {
            this.playerView.setPlayer(player);
            this.playerView.setUseController(false);
        }

        this.player = player;
    }

    // Set nguồn phát
    public void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        ExoPlayer player = this.player;
        if (player == null) return;
        player.setMediaItem(MediaItem.fromUri(source));
        // For example, if "a.mp4" is set again the player seeks to lastPosition, and if "b.mp4"
        // follows "a.mp4" it starts at 0.
        player.seekTo(Intrinsics.areEqual(source, this.currentSource) ? lastPosition : 0L);
        player.prepare();
        // Recorded after prepare, so the next setSource compares against this source.
        this.currentSource = source;
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        Job job = CoroutineBuilders.launch(
                CoroutineBuilders.scopeOf(Dispatchers.IO),
                null,
                new app.di2.AppStartCoroutine(2, null),
                3);
        // Kept so that release can cancel the coroutine.
        this.loadJob = job;
    }

    // Giải phóng player
    public void release() {
        try {
            Job job = this.loadJob;
            // The job is cancelled before the player is freed; any exception from either step is
            // printed, not rethrown.
            if (job != null) job.cancel(null);
            ExoPlayer player = this.player;
            if (player != null) player.release();
            this.player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Bắt đầu hoặc tiếp tục phát media
    public void play() {
        ExoPlayer player = this.player;
        if (player != null && !player.isPlaying()) {
            // After playback ends, the player seeks to 0 first so play restarts from the
            // beginning.
            if (ended) {
                ended = false;
                this.seekTo(0L);
            }
            player.play();
        }
    }

    // seek
    public void seekTo(long position) {
        ExoPlayer player = this.player;
        if (player != null) try {
            player.seekTo(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
