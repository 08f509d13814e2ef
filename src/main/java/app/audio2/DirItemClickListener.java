/*
 * Handles file-row clicks in FileBrowserAdapter. Mode 0 is set on the play icon in the
 * multi-select layout, and mode 1 on the row in the plain layout. Unlike the audio list, it
 * redraws the whole list after each change. Pausing also resets playingPosition to -1, so no row
 * stays current.
 */
package app.audio2;

import app.player2.MediaPlaybackController;

import android.view.View;

import com.norderel.addmusictovideo.model.DirData;

public final class DirItemClickListener implements View.OnClickListener {
    public final FileBrowserAdapter adapter;
    public final int position;
    public final DirData dirData;
    public final int mode;

    public DirItemClickListener(FileBrowserAdapter adapter, int position, DirData dirData, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.dirData = dirData;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 toggles playback of the file, any other mode selects and reports it.
        switch (mode) {
            case 0: {
                FileBrowserAdapter adapter = (FileBrowserAdapter) this.adapter;
                int position = (int) this.position;
                DirData dirData = (DirData) this.dirData;
                // Playback pauses only when this exact row is the one playing. A click on any
                // other row switches playback to it.
                if (adapter.playingPosition == position) {
                    MediaPlaybackController player = adapter.player;
                    if (player != null && player.isPlaying()) {
                        // With the position reset to -1, a later click on this row prepares the
                        // file again instead of resuming it.
                        adapter.playingPosition = -1;
                        adapter.isPlaying = false;
                        MediaPlaybackController player2 = adapter.player;
                        if (player2 != null) {
                            player2.pause();
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }

                adapter.playingPosition = position;
                String source = dirData.getFileUrl();
                // With no file URL the player is not re-prepared, but isPlaying is still set and
                // play is still called.
                if (source != null) {
                    MediaPlaybackController player = adapter.player;
                    if (player != null) {
                        player.prepareUrl(source);
                    }
                }

                adapter.isPlaying = true;

                MediaPlaybackController player2 = adapter.player;
                if (player2 != null) {
                    player2.play();
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }

        FileBrowserAdapter adapter = (FileBrowserAdapter) this.adapter;
        int position = (int) this.position;
        DirData dirData = (DirData) this.dirData;
        // The row is marked current and the list redrawn before the callback runs.
        adapter.playingPosition = position;
        adapter.notifyDataSetChanged();
        adapter.onFileClick.invoke(dirData);
    }
}
