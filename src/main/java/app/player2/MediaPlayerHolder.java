/*
 * Drives one android.media.MediaPlayer and reports its events to a single PlaybackCallback.
 * setSource resets the player and starts async preparation, and onPrepared sets prepared; until
 * then pause, resume and toggle do nothing. While playing, progressTicker re-posts itself on the
 * main-thread handler every 100 ms to report the position. It is removed whenever playback pauses
 * or the holder is released.
 */
package app.player2;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.t_2;

public final class MediaPlayerHolder implements MediaPlayer.OnPreparedListener {
    /**
     * False from setSource until onPrepared; it gates start and pause because MediaPlayer rejects
     * them before preparation.
     */
    public boolean prepared;
    public PlaybackCallback callback;
    /**
     * Kind 0 reads mediaPlayer and callback on each tick and stops rescheduling if the player
     * throws IllegalStateException.
     */
    public final PollingRunnable progressTicker = new PollingRunnable(this, 0);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer mediaPlayer;

    public MediaPlayerHolder() {
        MediaPlayer m = new MediaPlayer();
        this.mediaPlayer = m;
        m.setOnPreparedListener(this);
        m.setOnCompletionListener(new CompletionListener(this, 0));
    }

    public final void pausePlayback() {
        Runnable runnable = progressTicker;
        Handler handler = this.handler;
        try {
            if (this.prepared) {
                MediaPlayer mp = this.mediaPlayer;
                if (mp != null && mp.isPlaying()) {
                    mp.pause();
                    PlaybackCallback cb = this.callback;
                    if (cb != null) cb.onPaused();
                    if (handler != null) handler.removeCallbacks(runnable);
                }
            }
        } catch (Exception e) {
            // Clearing the ticker on failure keeps a failed player from being polled every 100 ms.
            if (handler != null) handler.removeCallbacks(runnable);
            e.printStackTrace();
        }
    }

    public final void resumePlayback() {
        try {
            if (this.prepared) {
                MediaPlayer mp = this.mediaPlayer;
                // Returns without notifying when already playing, so onResumed is not sent twice.
                if (mp == null || mp.isPlaying()) return;
                mp.start();
                PlaybackCallback cb = this.callback;
                if (cb != null) cb.onResumed();
                Handler h = this.handler;
                if (h != null) h.postDelayed(progressTicker, 0L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void release() {
        // Clearing the callback first means no event reaches it from the release that follows;
        // later calls find mediaPlayer null and do nothing.
        this.callback = null;
        MediaPlayer m = this.mediaPlayer;
        if (m != null) m.release();
        this.mediaPlayer = null;
        Handler h = this.handler;
        if (h != null) h.removeCallbacks(progressTicker);
    }

    public final void seekTo(int ms) {
        try {
            // API 26 and later seek through t_2.D; failures in either path are printed, not
            // thrown.
            if (Build.VERSION.SDK_INT >= 26) {
                MediaPlayer m = this.mediaPlayer;
                if (m != null) t_2.D(m, ms);
            } else {
                MediaPlayer m = this.mediaPlayer;
                if (m != null) m.seekTo(ms);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setSource(String url) {
        // Cleared before the reset so the controls stay inert until the new source prepares; if
        // any step throws, it stays false.
        this.prepared = false;
        MediaPlayer m = this.mediaPlayer;
        if (m != null) {
            try {
                PlaybackCallback cb = this.callback;
                if (cb != null) cb.onReset();
                // MediaPlayer accepts setDataSource only in its idle state, which reset returns it
                // to; prepareAsync returns at once and onPrepared follows later.
                m.reset();
                m.setDataSource(url);
                m.prepareAsync();
            } catch (Exception e) {
                // suppress
            }
        }
    }

    /** Loads the url; playback starts when it is prepared (the callback's onPrepared). */
    public final void play(String url) {
        setSource(url);
    }

    /**
     * Only pauses; the source and position are kept, so resumePlayback continues from there.
     */
    public final void stop() {
        pausePlayback();
    }

    /** The same toggle under the name the merge export screen's play button calls. */
    public final void togglePlayPause() {
        togglePlayback();
    }

    public final void togglePlayback() {
        Runnable runnable = progressTicker;
        Handler handler = this.handler;
        try {
            if (this.prepared) {
                MediaPlayer mp = this.mediaPlayer;
                if (mp == null) return;
                if (mp.isPlaying()) {
                    mp.pause();
                    PlaybackCallback cb = this.callback;
                    if (cb != null) cb.onPaused();
                    if (handler != null) handler.removeCallbacks(runnable);
                } else {
                    mp.start();
                    PlaybackCallback cb = this.callback;
                    if (cb != null) cb.onResumed();
                    if (handler != null) handler.postDelayed(runnable, 0L);
                }
            }
        } catch (Exception e) {
            if (handler != null) handler.removeCallbacks(runnable);
            e.printStackTrace();
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        this.prepared = true;
        PlaybackCallback cb = this.callback;
        if (cb != null) cb.onPrepared();
    }
}
