package app.storage;

import java.io.File;

import kotlin.io.FilesKt;

/** File name parts (Kotlin's File.extension and File.nameWithoutExtension). */
public final class FileHelper {
    private FileHelper() {
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }

    public static String getBaseName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /** The name the rename dialog shows for the file: its name without the extension. */
    public static String toDisplayPath(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
