/*
 * Analytics listener that stops auto-play and rewinds its player to the start once playback ends.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackEndListener implements androidx.media3.exoplayer.analytics.AnalyticsListener {
    public final androidx.media3.exoplayer.ExoPlayer player;

    public PlaybackEndListener(androidx.media3.exoplayer.ExoPlayer exoPlayerViewOriginal) {
        this.player = exoPlayerViewOriginal;
    }

    @Override
    public final void onPlaybackStateChanged(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, int state) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // Clearing playWhenReady before seekTo(0) leaves the player paused at the start instead of
        // replaying at once. Other states pass through untouched.
        if (state == 4 /* STATE_ENDED */) {
            androidx.media3.exoplayer.ExoPlayer player = this.player;
            ((androidx.media3.exoplayer.ExoPlayer) player).setPlayWhenReady(false);
            ((androidx.media3.common.Player) player).seekTo(0L);
        }
    }
}
