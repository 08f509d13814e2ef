/*
 * Maps every MediaPlayer info event to onPaused or onResumed on the holder's callback, chosen by
 * whether the player is playing at that moment; returning true marks the event handled.
 */
package app.player2;

import android.media.MediaPlayer;

public final class InfoListener implements MediaPlayer.OnInfoListener {
    public InfoListener(MediaPlayerHolder owner) {
        this.owner = owner;
    }
    public final MediaPlayerHolder owner;
    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        MediaPlayerHolder h = this.owner;
        if (mp.isPlaying()) {
            PlaybackCallback cb = h.callback;
            if (cb != null) cb.onResumed();
        } else {
            PlaybackCallback cb = h.callback;
            if (cb != null) cb.onPaused();
        }
        return true;
    }
}
