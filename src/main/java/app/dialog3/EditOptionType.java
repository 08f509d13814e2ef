/*
 * Names the nine kinds of edit option; getEntries returns entries built once from values() when
 * the enum initializes.
 */
package app.dialog3;

import kotlin.enums.EnumEntries;
import app.util.TimeFormatter;

public enum EditOptionType {
    SHARE,
    RENAME,
    CUT_VIDEO,
    CUT_AUDIO,
    MERGE_VIDEO,
    MERGE_AUDIO,
    VIDEO_TO_AUDIO,
    RINGTONE,
    DELETE;
    private static final EnumEntries $ENTRIES = TimeFormatter.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
