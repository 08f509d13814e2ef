/*
 * Lists output audio bitrates in bits per second, from 320000 down to 32000. getValue gives the
 * raw int, so B128kbs yields 128000, and getEntries returns entries built once from values().
 */
package app.media3;

import kotlin.enums.EnumEntries;
import app.util.TimeFormatter;

public enum AudioBitrate {
    B320kbs(320000),
    B256kbs(256000),
    B192kbs(192000),
    B128kbs(128000),
    B96kbs(96000),
    B32kbs(32000);

    private static final EnumEntries<AudioBitrate> entries = TimeFormatter.enumEntries(values());
    private final int value;

    AudioBitrate(int i) {
        this.value = i;
    }

    public static EnumEntries<AudioBitrate> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
