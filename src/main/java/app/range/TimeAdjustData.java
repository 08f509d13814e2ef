package app.range;

import androidx.lifecycle.L_2;
import androidx.media3.common.Player;

import app.metadata.MediaMetadataHolder;

/**
 * Keeps the edit screen's player inside a trim range: once the position passes the end, the
 * player goes back to the start (DispatchTask kind 3 adds it to the player).
 */
public final class TimeAdjustData implements Player.Listener {
    public final int start;
    public final int end;
    public final L_2 range;

    public TimeAdjustData(int start, int end, L_2 range) {
        this.start = start;
        this.end = end;
        this.range = range;
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        if (end > start && player.getCurrentPosition() > end) {
            player.seekTo(start);
        }
    }

    public MediaMetadataHolder toHolder() {
        return new MediaMetadataHolder(start, end);
    }
}
