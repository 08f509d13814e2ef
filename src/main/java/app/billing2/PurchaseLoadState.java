/*
 * The same three states as ProductLoadState as a separate type; getEntries returns the list built
 * once from values().
 */
package app.billing2;

import kotlin.enums.EnumEntries;

import app.util.TimeFormatter;

public enum PurchaseLoadState {
    LOADING,
    LOADED,
    LOAD_FAILED;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = TimeFormatter.toEntries(values());
    }
}
