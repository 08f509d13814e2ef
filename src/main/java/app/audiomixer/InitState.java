/*
 * Two-state enum for AudioTimelineView.initState, which starts at INITIALIZING; entries are built
 * once.
 */
package app.audiomixer;

import app.util.TimeFormatter;
import kotlin.enums.EnumEntries;

public enum InitState {
    INITIALIZING, DONE_INITIALIZATION;

    private static final EnumEntries entries = TimeFormatter.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
