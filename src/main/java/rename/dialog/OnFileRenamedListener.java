/*
 * Receives the original file, the target file and its id.
 */
package rename.dialog;

import java.io.File;

public interface OnFileRenamedListener {
    void onRenamed(File originalFile, File newFile, long fileId);
}
