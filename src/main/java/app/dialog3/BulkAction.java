package app.dialog3;

import app.timeformat.TimeFormatter;

/**
 * Selects the title shown by BulkActionDialogFragment. Each new constant needs a matching case
 * there.
 */
public enum BulkAction {
    DELETE_FILE,
    DESELECT_ALL;

    private static final C9.a_2 $ENTRIES = TimeFormatter.entriesOf(values());

    public static C9.a_2 getEntries() {
        return $ENTRIES;
    }
}
