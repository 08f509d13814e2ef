/*
 * Three-valued mode whose EnumEntries list is built once, when the class loads.
 */
package app.audiowave;

import kotlin.enums.EnumEntries;
public enum SizeMode {
    NONE,
    AUTO,
    EXACTLY;

    private static final EnumEntries $ENTRIES = w4.b_2.Q(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
