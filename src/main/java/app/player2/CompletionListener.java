/*
 * Handles the end of playback for one of two owners, picked by kind: for kind 0 the owner is a
 * MediaPlayerHolder and its callback gets onPlaybackEnded. For any other kind the owner is an
 * AudioPlayerController, whose listeners are told and whose track then starts over, so it loops.
 */
package app.player2;

import app.audio.mixer.AudioMixerItem;
import app.player3.AudioPlayerController;

import android.media.MediaPlayer;

import java.util.ArrayList;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public CompletionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    public final Object owner;
    public final int kind; // 0 = MediaPlayerHolder, otherwise AudioPlayerController
    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (kind == 0) {
            MediaPlayerHolder h = (MediaPlayerHolder) this.owner;
            PlaybackCallback cb = h.callback;
            if (cb != null) cb.onPlaybackEnded();
        } else {
            // Notify listeners, then restart playback from the beginning.
            AudioPlayerController c = (AudioPlayerController) this.owner;
            ArrayList listeners = c.listeners;
            // A null listener list skips the notifications, but the restart below still happens.
            if (listeners != null) {
                for (AudioMixerItem item : (ArrayList<AudioMixerItem>) listeners) {
                    item.onPlaybackCompleted();
                }
            }
            c.seekTo(0);
            c.play();
        }
    }
}
