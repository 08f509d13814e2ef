package app.audiomixer;

import C9.a_2;
import formatting.TimeFormatter;

public enum ScrollState {
    NONE,
    HORIZONTAL,
    VERTICAL;

    /**
     * Built once, so getEntries returns the same object every call.
     */
    private static final a_2 ENTRIES = TimeFormatter.entriesOf(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
