package player;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

// Listener lắng nghe event từ player
public final class PlayerEventListener implements AnalyticsListener {
    public final PlayerHolder holder;
    public final ExoPlayer player;

    /**
     * The player is stored as PlayerEngine and cast back to ExoPlayer to read the duration.
     */
    public PlayerEventListener(PlayerHolder holder, ExoPlayer player) {
        this.holder = holder;
        this.player = player;
    }

    // Được gọi khi trạng thái player thay đổi
    @Override
    public final void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int state) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        // State 3 reads and reports the duration; state 4 marks the holder ended, so play()
        // rewinds first.
        if (state != 3) {
            if (state == 4) {
                holder.ended = true; // Kết thúc media
            }
        } else {
            // A failed duration read is printed and swallowed, so the state callback below still
            // runs.
            try {
                // Lấy duration khi player ready
                long duration = ((ExoPlayer) player).getDuration();
                holder.duration = duration;
                PlayerCallback listener = holder.listener;
                if (listener != null) {
                    listener.onDurationLoaded(duration);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs for every state, after onDurationLoaded when the state is 3.
        PlayerCallback listener = holder.listener;
        if (listener != null) {
            listener.onPlaybackState(state);
        }
    }

    // Callback khi player play/pause thay đổi
    @Override
    public final void onIsPlayingChanged(AnalyticsListener.EventTime eventTime, boolean isPlaying) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        PlayerCallback listener = holder.listener;
        if (listener != null) {
            listener.onPlayingChanged(isPlaying);
        }
    }
}
