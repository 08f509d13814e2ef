/*
 * Three media kinds with no data; getEntries returns entries built once from values() through
 * TimeFormatter.
 */
package app.media3;

import kotlin.enums.EnumEntries;
import app.util.TimeFormatter;

public enum MediaType  {
    MUSIC,
    MOVIE,
    IMAGE;

    private static final EnumEntries<MediaType> entries = TimeFormatter.enumEntries(values());

    public static EnumEntries<MediaType> getEntries() {
        return entries;
    }
}
