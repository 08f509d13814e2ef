/*
 * Base fragment that plays one Video's URL with an ExoPlayer shown in the PlayerView held by
 * playerViewLazy. initializePlayer builds the player from the video field and hooks up two
 * listeners. PlayingStateListener forwards play/pause changes to onIsPlayingChanged, and
 * PlaybackEndListener rewinds at the end. It then attaches the player to the view and prepares it.
 * It also posts startPlayerRunnable, which both release paths remove from the handler. video must
 * be set before the player is built, because getVideo throws otherwise.
 */
package app.media;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;



import app.actions.ActionDispatcher;

import app.audiomixer.DispatchTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.norderel.addmusictovideo.model.Video;



/**
 * Holds at most one player at a time. Create and release come in matched pairs split at Util.SDK_INT
 * of 23. At 23 or below, the player is built in onResume and released in onPause. Above 23, it is
 * built in onStart and released in onStop. Each pair must stay matched, or a player is leaked or
 * never built.
 */
public abstract class BasePlayerFragment<T extends ViewBinding> extends fragmentbase.BaseFragment<T> {

    /**
     * Null whenever no player exists. initializePlayer uses null as the signal to build one, and
     * each release path sets it back to null.
     */
    public ExoPlayer exoPlayer;
    // Set once the player is released; the position poll (DispatchTask kind 24) stops then.
    public boolean released;
    public final Handler handler;
    public final DispatchTask startPlayerRunnable;
    public Video video;
    /**
     * Each read casts the value to PlayerView.
     */
    public final Lazy playerViewLazy = LazyKt.lazy(new ActionDispatcher(this, 20));

    /**
     * Passed to setPlayWhenReady, so playback starts as soon as the player is ready.
     */
    public final boolean playWhenReady = true;

    public BasePlayerFragment() {
        this.handler = new Handler(Looper.getMainLooper());
        this.startPlayerRunnable = new DispatchTask(this, 24);
    }

    /**
     * Called by PlayingStateListener. By default it only forwards to updatePlayButton.
     */
    public void onIsPlayingChanged(boolean isPlaying) {
        updatePlayButton(isPlaying);
    }

    public void updatePlayButton(boolean isPlaying) {
    }

    public void onPositionUpdate(long currentPlayTime) {
    }

    public abstract PlayerView getPlayerView();

    /**
     * Does nothing when no player exists or when it is not playing.
     */
    public final void pausePlayer() {
        ExoPlayer exoPlayerViewOriginal = this.exoPlayer;
        if(exoPlayerViewOriginal == null){
            return;
        }
        if (exoPlayerViewOriginal.isPlaying()) {
            exoPlayerViewOriginal.pause();
        }
    }

    /**
     * With no player, neither branch has any effect.
     */
    public final void togglePlayback() {
        if (this.exoPlayer != null && this.exoPlayer.isPlaying()) {
            if (this.exoPlayer != null) this.exoPlayer.pause();
        } else {
            if (this.exoPlayer != null) this.exoPlayer.play();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The pause runs on every API level, including above 23, where the player itself stays
        // alive until onStop.
        pausePlayer();

        if (Util.SDK_INT <= 23) {
            // Pending posts of the runnable are removed before release, so none is left queued for
            // a player that no longer exists.
            this.handler.removeCallbacks(this.startPlayerRunnable);
            if (this.exoPlayer != null) {
                this.exoPlayer.release();
            }
            // Clearing the field lets the next initializePlayer build a fresh player.
            this.exoPlayer = null;
            this.released = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            initializePlayer();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            this.handler.removeCallbacks(this.startPlayerRunnable);
            if (this.exoPlayer != null) {
                this.exoPlayer.release();
            }
            this.exoPlayer = null;
            this.released = true;
        }
    }

    public final Video getVideo() {
        Video video = this.video;
        if (video != null) {
            return video;
        }
        // Reached when video was never assigned. It throws UninitializedPropertyAccessException,
        // which also stops initializePlayer before a player is built.
        Intrinsics.throwUninitializedPropertyAccessException("video");
        throw null;
    }

    public final void initializePlayer() {
        // Returning early when a player already exists keeps a repeated call from replacing, and
        // so leaking, the current player.
        if (this.exoPlayer != null) {
            return;
        }
        // Lifecycle callbacks run on the main thread, so the posted runnable only runs after this
        // method has finished and exoPlayer is set.
        this.released = false;
        this.handler.post(this.startPlayerRunnable);
        Context context = this.requireContext();
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
        // A progressive source expects the URL to point at a single media file rather than a
        // streaming manifest.
        MediaSource mp4Source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(getVideo().getUrl()));
        ExoPlayer exoPlayerViewOriginal = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory)).build();
        this.exoPlayer = exoPlayerViewOriginal;
        exoPlayerViewOriginal.addMediaSource(mp4Source);
        exoPlayerViewOriginal.setPlayWhenReady(this.playWhenReady);

        PlayingStateListener listener = new PlayingStateListener(this);
        exoPlayerViewOriginal.addListener(listener);

        PlaybackEndListener end = new PlaybackEndListener(exoPlayerViewOriginal);
        exoPlayerViewOriginal.addAnalyticsListener(end);
        this.getPlayerView();

        ((PlayerView) this.playerViewLazy.getValue()).setPlayer(this.exoPlayer);
        ((PlayerView) this.playerViewLazy.getValue()).requestFocus();

        // exoPlayer was assigned above, and prepare() is the last step after the sources, listeners
        // and view are set up.
        ExoPlayer player1 = this.exoPlayer;
        Intrinsics.checkNotNull(player1);
        player1.prepare();
    }
}
