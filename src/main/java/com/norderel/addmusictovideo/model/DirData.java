/*
 * Immutable holder for one directory-listing entry: a flag for whether it is a directory, plus
 * name and URL pairs for the directory and the file. All five values are fixed at construction.
 * The no-argument constructor passes mask 31 (all five bits set), so every field gets its default
 * of false or null.
 */
package com.norderel.addmusictovideo.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DirData {
    private final boolean isDir;

    private final String dirName;

    private final String dirUrl;

    private final String fileName;

    private final String fileUrl;

    public DirData() {
        this(false, null, null, null, null, 31, null);
    }

    public final String getDirName() {
        return this.dirName;
    }

    public final String getDirUrl() {
        return this.dirUrl;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFileUrl() {
        String str = this.fileUrl;
        return str;
    }

    public final boolean isDir() {
        return this.isDir;
    }

    public DirData(boolean isDir, String dirName, String dirUrl, String fileName, String fileUrl) {
        this.isDir = isDir;
        this.dirName = dirName;
        this.dirUrl = dirUrl;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
    }

    // Default-arguments constructor: each bit of mask picks the default value for one parameter
    public DirData(boolean isDir, String dirName, String dirUrl, String fileName, String fileUrl, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so dirName and dirUrl become null while isDir,
        // fileName and fileUrl keep the given values; the marker argument is never read.
        this((mask & 1) != 0 ? false : isDir, (mask & 2) != 0 ? null : dirName, (mask & 4) != 0 ? null : dirUrl, (mask & 8) != 0 ? null : fileName, (mask & 16) != 0 ? null : fileUrl);
    }
}
