package files;

import java.io.File;

/**
 * A store over two files and a name, kept as given; FileBackedStore passes them through unchanged.
 */
public class BaseFileStore {
    public final File file;
    public final File file2;
    public final String name;

    public BaseFileStore(File file, File file2, String name) {
        this.file = file;
        this.file2 = file2;
        this.name = name;
    }
}
