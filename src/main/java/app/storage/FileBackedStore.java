/*
 * A final store type that adds nothing to BaseFileStore and passes its two files and string
 * straight to the base constructor.
 */
package app.storage;

import files.BaseFileStore;

import java.io.File;

public final class FileBackedStore extends BaseFileStore {
    public FileBackedStore(File file, File file2, String str) {
        super(file, file2, str);
    }
}
