package G9;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * File name helpers of compiled Kotlin code, handed on to kotlin.io.
 */
public final class b_2 {
    private b_2() {
    }

    /** File.extension. */
    public static String I(File file) {
        return FilesKt.getExtension(file);
    }

    /** File.nameWithoutExtension. */
    public static String J(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
