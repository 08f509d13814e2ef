/*
 * Serializable record of one rename: a content Uri, the old and new File, and flags for audio and
 * video.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public final class FileRenameInfo implements Serializable {
    /**
     * All fields are public and mutable, so changing one after the object is used as a HashMap key
     * or HashSet member changes its hash.
     */
    public Uri uri;
    public File newFile;
    public File oldFile;
    public boolean isAudio;
    public boolean isVideo;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FileRenameInfo)) {
            return false;
        } else {
            FileRenameInfo that = (FileRenameInfo) other;
            // Intrinsics.areEqual treats two nulls as equal, so records with unset files can still
            // compare equal.
            return (Intrinsics.areEqual(this.uri, that.uri) &&
                    Intrinsics.areEqual(this.newFile, that.newFile) &&
                    Intrinsics.areEqual(this.oldFile, that.oldFile) &&
                    this.isAudio == that.isAudio &&
                    this.isVideo == that.isVideo);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the five fields in equals order with multiplier 31, counting null as 0, so
        // equal records hash alike.
        return ((((this.uri == null ? 0 : this.uri.hashCode()) * 31 + (this.newFile == null ? 0 : this.newFile.hashCode())) * 31 + (this.oldFile == null ? 0 : this.oldFile.hashCode())) * 31 + Boolean.hashCode(this.isAudio)) * 31 + Boolean.hashCode(this.isVideo);
    }

    @Override
    public final String toString() {
        // The labels newFileF and oldFileF differ from the field names, so log searches must use
        // these labels.
        return "FileRename(uri=" + this.uri + ", newFileF=" + this.newFile + ", oldFileF=" + this.oldFile + ", isAudio=" + this.isAudio + ", isVideo=" + this.isVideo + ")";
    }
}
