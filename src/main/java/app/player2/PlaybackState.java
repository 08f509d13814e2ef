/*
 * States published through MediaPlaybackController's stateLiveData; entries is built once from
 * values() by TimeFormatter.entriesOf and returned by getEntries.
 */
package app.player2;

import kotlin.enums.EnumEntries;

import app.util.TimeFormatter;

public enum PlaybackState {
    STOPPED,
    PLAYING,
    PAUSE,
    PREPARING,
    STATE_READY,
    ENDED,
    STATE_IDLE,
    STATE_BUFFERING,
    STATE_ERROR;

    private static final EnumEntries entries;

    static {
        entries = TimeFormatter.entriesOf(values());
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
