/*
 * Handles clicks on SolneLorAdapter rows. Mode 0 is set on a row's play icon in the multi-select
 * layout, and mode 1 on the row itself in the plain layout. Both modes move the adapter's
 * playingPosition and redraw the old and new rows. Mode 0 also drives the adapter's player and
 * isPlaying, and skips the player when it is null.
 */
package app.audio2;

import app.player2.MediaPlaybackController;

import android.view.View;

import com.norderel.addmusictovideo.model.Audio;

/**
 * Click listener for an audio row: mode 0 toggles playback of the row,
 * any other mode marks the row as current and reports it.
 */
public final class AudioItemClickListener implements View.OnClickListener {
    public final SolneLorAdapter adapter;
    public final int position;
    public final Audio audio;
    public final int mode;

    public AudioItemClickListener(SolneLorAdapter adapter, int position, Audio audio, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.audio = audio;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                SolneLorAdapter adapter = (SolneLorAdapter) this.adapter;
                int position = (int) this.position;
                Audio audio = (Audio) this.audio;
                // Only a second click on the row that is currently playing pauses it.
                // playingPosition is kept, so the row stays current.
                if (adapter.playingPosition == position) {
                    MediaPlaybackController player = adapter.player;
                    if (player != null && player.isPlaying()) {
                        adapter.isPlaying = false;
                        MediaPlaybackController player2 = adapter.player;
                        if (player2 != null) {
                            player2.pause();
                        }
                        adapter.notifyItemChanged(position);
                        return;
                    }
                }

                // Any other click, including one on the current but paused row, prepares the audio
                // from its URI again before playing.
                MediaPlaybackController player = adapter.player;
                if (player != null) {
                    player.prepare(audio.getUri());
                }

                adapter.isPlaying = true;
                // The old row is redrawn before playingPosition moves, so it loses its active
                // icon. The new row is redrawn afterwards.
                adapter.notifyItemChanged(adapter.playingPosition);

                MediaPlaybackController player2 = adapter.player;
                if (player2 != null) {
                    player2.play();
                }

                adapter.playingPosition = position;
                adapter.notifyItemChanged(position);
                return;
            }
            default: {
                SolneLorAdapter adapter = (SolneLorAdapter) this.adapter;
                adapter.notifyItemChanged(adapter.playingPosition);
                int position = adapter.playingPosition = this.position;
                // The callback runs after playingPosition already points at the new row.
                adapter.onPlayClick.invoke(audio);
                adapter.notifyItemChanged(position);
                return;
            }
        }
    }
}
