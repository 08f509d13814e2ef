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

    /** Copies source over target (Kotlin's File.copyTo with overwrite). */
    public static File copyFile(File source, File target) {
        return FilesKt.copyTo(source, target, true, 8192);
    }

    /** The name the rename dialog shows for the file: its name without the extension. */
    public static String toDisplayPath(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
