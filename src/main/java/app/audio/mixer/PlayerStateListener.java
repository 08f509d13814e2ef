/*
 * Translates Media3 player callbacks into the app's PlaybackState values and posts them to the
 * owner's stateLiveData. Only kind 1 acts, and for that kind the owner must be a
 * MediaPlaybackController. postValue lets these callbacks come from any thread.
 */
package app.audio.mixer;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import app.player2.MediaPlaybackController;
import app.player2.PlaybackState;

/** Player listener; kind 1 publishes the preview player's state to MediaPlaybackController.stateLiveData. */
public final class PlayerStateListener implements Player.Listener {
    public final Object owner;
    public final int kind;

    public PlayerStateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Listeners of every other kind ignore state changes.
        if (kind != 1) {
            return;
        }
        PlaybackState state;
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                state = PlaybackState.STATE_BUFFERING;
                break;
            case Player.STATE_READY:
                state = PlaybackState.STATE_READY;
                break;
            case Player.STATE_ENDED:
                state = PlaybackState.ENDED;
                break;
            // Player.STATE_IDLE, and any value not matched above, become STATE_IDLE.
            default:
                state = PlaybackState.STATE_IDLE;
                break;
        }
        ((MediaPlaybackController) owner).stateLiveData.postValue(state);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // For kind 1, a playback error is posted as STATE_ERROR in place of a state change.
        if (kind == 1) {
            ((MediaPlaybackController) owner).stateLiveData.postValue(PlaybackState.STATE_ERROR);
        }
    }
}
