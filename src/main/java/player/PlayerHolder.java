package player;

import analytics.PlaybackEventCollector;

import android.app.Activity;
import android.content.Context;

import androidx.media3.ui.PlayerView;

import app.coroutine.start.CoroutineBuilders;
import app.coroutine.start.CoroutineJob;
import app.coroutine.start.Dispatchers;
import kotlinx.coroutines.Job;
import app.dispatch.VideoPlayer;
import app.dispatch.VideoPlayerBuilder;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItemFactory;

import playback.MediaPlayerController;

import kotlinx.coroutines.CoroutineDispatcher;

// Class quản lý player media
public final class PlayerHolder {
    public final Context context;
    
    public VideoPlayer player;
    public Job loadJob;
    public String currentSource;
    public long lastPosition;
    public boolean ended;
    public PlayerView playerView;
    public long duration;
    public PlayerCallback listener;

    /**
     * Registers the listener on the analytics collector; the listener writes ended and duration
     * back into this holder.
     */
    public PlayerHolder(Activity activity) {
        context = activity;
        VideoPlayer player = new VideoPlayerBuilder(activity).build();
        PlayerEventListener listener = new PlayerEventListener(this, player);
        PlaybackEventCollector collector = player.analyticsCollector;
        // Throws if the collector is null, before the listener is added.
        collector.getClass();
        collector.listeners.add(listener);

        if (this.playerView != null) {
            this.playerView.setPlayer(player);
            this.playerView.setUseController(false);
        }

        this.player = player;
    }

    // Set nguồn phát
    public void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        VideoPlayer player = this.player;
        if (player == null) return;
        player.setMediaItem(MediaItemFactory.fromSource(source));
        // Resumes from lastPosition only when the same source is set again; any other source
        // starts at 0.
        player.seekTo(5, Intrinsics.areEqual(source, this.currentSource) ? lastPosition : 0L);
        player.prepare();
        // Updated after the seek so the comparison above still sees the previous source.
        this.currentSource = source;
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        Job job = CoroutineBuilders.launch(
                CoroutineBuilders.scopeOf(Dispatchers.IO),
                null,
                new FolderScanCoroutine(this, null),
                3);
        // Kept so release() can cancel it.
        this.loadJob = job;
    }

    // Giải phóng player
    public void release() {
        // Cancels the load job before releasing the player. Player becomes null, so setSource,
        // play and seekTo turn into no-ops. Errors are printed, not thrown.
        try {
            CoroutineJob job = this.loadJob;
            if (job != null) job.cancel(null);
            VideoPlayer player = this.player;
            if (player != null) player.release();
            this.player = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Bắt đầu hoặc tiếp tục phát media
    public void play() {
        // Does nothing when released or already playing. After playback ended it clears the flag
        // and rewinds to 0 first.
        MediaPlayerController player = this.player;
        if (player != null && !player.isPlaying()) {
            if (ended) {
                ended = false;
                this.seekTo(0L);
            }
            player.play();
        }
    }

    // seek
    public void seekTo(long position) {
        // No-op once released; seek errors are printed, not thrown.
        MediaPlayerController player = this.player;
        if (player != null) try {
            player.seekTo(5, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
