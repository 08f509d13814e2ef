package androidx.core.app;

import android.media.MediaPlayer;

/** Calls of API 26 and later, kept under one name. */
public final class t_2 {
    private t_2() {
    }

    /** Seeks to the frame closest to the time, not only to a sync point. */
    public static void D(MediaPlayer player, int ms) {
        player.seekTo(ms, MediaPlayer.SEEK_CLOSEST);
    }
}
