/*
 * Maps file types to extension strings that include the leading dot, so a value appends straight
 * onto a base name: "clip" + MP4.getValue() gives "clip.mp4". getEntries returns entries built
 * once from values().
 */
package app.media3;

import kotlin.enums.EnumEntries;
import app.util.TimeFormatter;

public enum FileExtension {

    MP3(".mp3"),
    M4A(".m4a"),
    AAC(".aac"),
    MP4(".mp4"),
    WAV(".wav"),
    PNG(".png");

    private static final EnumEntries<FileExtension> entries = TimeFormatter.enumEntries(values());
    private final String value;

    FileExtension(String str) {
        this.value = str;
    }

    public static EnumEntries<FileExtension> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
