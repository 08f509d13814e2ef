// Stand-in for AndroidX DataStore internals: a store's file, and the files of the stores active in this process.
package app.datastore;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class FileDataStore {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();
    public final Function0<File> produceFile;

    public FileDataStore(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }

    public File produceFile() {
        return produceFile.invoke();
    }
}
