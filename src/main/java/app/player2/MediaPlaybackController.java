/*
 * Wraps a Media3 ExoPlayer and publishes its state through LiveData: stateLiveData takes
 * PlaybackState values, playingLiveData a play/pause flag and positionLiveData a polled position.
 * play posts progressRunnable on the lazily created handler and pause clears that handler's queue,
 * so polling runs only while playing. Each prepare discards the current ExoPlayer and builds a new
 * one with its own PlayerStateListener, so the player reference changes over time.
 */
package app.player2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import app.audio.mixer.PlayerStateListener;

import app.audiomixer.DispatchTask;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.media3.common.MediaItem;

import androidx.media3.common.Player;

public final class MediaPlaybackController {
    public final Context context;
    public ExoPlayer player;
    public final MutableLiveData positionLiveData = new MutableLiveData(0L);
    // The same live data under the name the position poll (DispatchTask kind 28) reads.
    public final MutableLiveData positionLive = positionLiveData;
    public final MutableLiveData stateLiveData    = new MutableLiveData();
    public final MutableLiveData playingLiveData  = new MutableLiveData();
    /**
     * Posted by play; pause removes it together with everything else queued on the handler.
     */
    public final DispatchTask progressRunnable = new DispatchTask(this, 28);
    /**
     * Created on the first getHandler call and bound to that calling thread's looper, which must
     * exist.
     */
    public final Lazy handler = LazyKt.lazy(HandlerFactory.looperHandler);
    public final VoidIntLambda noOpCallback;
    public MediaPlaybackController(Context context) {
        this.context = context;
        // Builds the first player here, so player is set before any other method can read it.
        initPlayer(context);
        this.noOpCallback = VoidIntLambda.instance;
    }

    public final Handler getHandler() {
        return (Handler) handler.getValue();
    }

    public final void initPlayer(Context context) {
        ExoPlayer engine = new ExoPlayer.Builder(context).build();
        this.player = engine;
        PlayerStateListener listener = new PlayerStateListener(this, 1);
        engine.addListener(listener);
    }

    public final boolean isPlaying() {
        Player p = this.player;
        if (p != null) return p.isPlaying();
        // player is null only if initPlayer has not run; the Kotlin helper then throws, so throw
        // null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    public final void pause() {
        if (this.isPlaying()) {
            ExoPlayer p = this.player;
            // A null token removes all callbacks and messages, which cancels the pending
            // progressRunnable and stops position polling.
            if (p != null) { p.getPlaybackState(); getHandler().removeCallbacksAndMessages(null); }
            else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
            p = this.player;
            if (p != null) { p.pause(); stateLiveData.postValue(PlaybackState.PAUSE); }
            else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        }
        // The flag is set even when nothing was playing; setValue must run on the main thread,
        // unlike the postValue calls on stateLiveData.
        playingLiveData.setValue(false);
    }

    public final void play() {
        if (!this.isPlaying()) {
            Runnable r = progressRunnable;
            // A zero delay still runs the poll on a later turn of the handler's looper, not
            // inline.
            getHandler().postDelayed(r, 0L);
            ExoPlayer p = this.player;
            if (p != null) { p.play(); stateLiveData.postValue(PlaybackState.PLAYING); }
            else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        }
        playingLiveData.setValue(true);
    }

    // Releases the current player, builds a fresh one and prepares the given item.
    public final void prepare(Uri uri) {
        ExoPlayer p = this.player;
        if (p != null) p.release();
        else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        Context ctx = this.context;
        initPlayer(ctx);
        // Observers see PREPARING before the new player has an item or begins preparing.
        stateLiveData.setValue(PlaybackState.PREPARING);
        MediaItem item = MediaItem.fromUri(uri);
        p = this.player;
        if (p != null) p.setMediaItem(item);
        else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        p = this.player;
        if (p != null) p.prepare();
        else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
    }

    /**
     * Same sequence as prepare, with the item built from a string instead of a Uri.
     */
    public final void prepareUrl(String url) {
        ExoPlayer p = this.player;
        if (p != null) p.release();
        else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        Context ctx = this.context;
        initPlayer(ctx);
        stateLiveData.setValue(PlaybackState.PREPARING);
        MediaItem item = MediaItem.fromUri(url);
        p = this.player;
        if (p != null) p.setMediaItem(item);
        else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        p = this.player;
        if (p != null) p.prepare();
        else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
    }

    /**
     * Publishes STATE_IDLE before stopping and releasing; the field keeps the released instance
     * until prepare or prepareUrl replaces it.
     */
    public final void stop() {
        stateLiveData.setValue(PlaybackState.STATE_IDLE);
        ExoPlayer p = this.player;
        if (p != null) p.stop();
        else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        p = this.player;
        if (p != null) p.release();
        else { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
    }
}
