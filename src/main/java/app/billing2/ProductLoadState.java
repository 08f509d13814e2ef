package app.billing2;

import kotlin.enums.EnumEntries;

import time.TimeFormatter;

public enum ProductLoadState {
    LOADING,
    LOADED,
    LOAD_FAILED;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once from values(), in declaration order.
        $ENTRIES = TimeFormatter.toEntries(values());
    }
}
