/*
 * Names a timeline gesture's scroll axis; RulerView resets it to NONE whenever a touch ends.
 */
package app.audiomixer;

import kotlin.enums.EnumEntries;
import app.util.TimeFormatter;

public enum ScrollState {
    NONE,
    HORIZONTAL,
    VERTICAL;

    private static final EnumEntries ENTRIES = TimeFormatter.entriesOf(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
