package app.events;

import java.io.File;

/** Posted on EventBus when a creation was renamed or moved: the old and the new file. */
public final class FileUpdateEvent {
    public final File oldFile;
    public final File newFile;
    /** The new file, under the name the preview screens read. */
    public final File file;

    public FileUpdateEvent(File oldFile, File newFile) {
        this.oldFile = oldFile;
        this.newFile = newFile;
        this.file = newFile;
    }
}
