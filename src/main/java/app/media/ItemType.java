/*
 * Two row kinds for wrapped list data, with the entries exposed through getEntries.
 */
package app.media;

import kotlin.enums.EnumEntries;
public enum ItemType {
    FIRST(0),
    TWO(1);

    ItemType(int value) {}

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = w4.b_2.Q(values());
}
