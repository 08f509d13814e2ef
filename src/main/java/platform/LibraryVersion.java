/*
 * Immutable pair of a library name and a version string with value equality. A null name or
 * version throws NullPointerException naming the field. Two instances are equal only when both
 * strings match, and hashCode mixes both strings so equal pairs hash alike.
 */
package platform;

import app.ffmpeg.FFmpegCommands;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(final String libraryName, final String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            final LibraryVersion other = (LibraryVersion)o;
            if (!this.libraryName.equals(other.libraryName)) {
                return false;
            }
            if (this.version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 equals 1000003, the multiplier, so the result is (nameHash ^ 1000003) * 1000003
        // ^ versionHash, with int overflow simply wrapping.
        return (this.libraryName.hashCode() ^ 0xF4243) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // Starts the text with LibraryVersion{libraryName= and the name, then passes the version
        // and the closing brace to FFmpegCommands.appendTail.
        return FFmpegCommands.appendTail(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
