/*
 * Builds one File at class initialization from the absolute path that getFilesDir() gives;
 * StorageDir.INTERNAL_FILE reads it.
 */
package app.media3;

import com.norderel.addmusictovideo.App;

import java.io.File;

public abstract class InternalFiles {

    public static final File internalDir;

    static {
        App app = App.instance;
        String absolutePath = androidx.work.F_2.f().getFilesDir().getAbsolutePath();

        internalDir = new File(absolutePath);
    }
}
