/*
 * The six editor tools, in declaration order; the entries list is built once from values().
 */
package videomodel;

import kotlin.enums.EnumEntries;

import app.util.TimeFormatter;

public enum ToolType {

    TRANSITION,
    CANVAS,
    TIME,
    CHANGE_MUSIC,
    TEXT,
    STICKER;

    private static final EnumEntries $ENTRIES = TimeFormatter.createEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
