/*
 * Lists the two bulk actions whose title the bulk-action dialog shows; getEntries returns the
 * entry list, which is built once.
 */
package app.dialog3;

import kotlin.enums.EnumEntries;
import app.util.TimeFormatter;

public enum BulkAction {
    DELETE_FILE,
    DESELECT_ALL;

    private static final EnumEntries $ENTRIES = TimeFormatter.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
