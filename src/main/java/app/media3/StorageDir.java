/*
 * Binds each output folder to a constant. Each File is computed once when the enum initializes, so
 * every AppDirs getter, with its mkdirs calls, and InternalFiles run together on first use. The
 * paths then stay fixed for the process.
 */
package app.media3;

import java.io.File;

import kotlin.enums.EnumEntries;
import app.util.TimeFormatter;

public enum StorageDir {
    ADD_AUDIO_TO_VIDEO_DIR(AppDirs.getAddAudioToVideoDir()),
    ADD_AUDIO_TO_IMAGE_DIR(AppDirs.getAddAudioToImageDir()),
    AUDIO_CUTTER_DIR(AppDirs.getAlbeTiaDir()),
    VIDEO_CUTTER_DIR(AppDirs.getVideoCutDir()),
    AUDIO_MERGE_DIR(AppDirs.getAudioMergeDir()),
    VIDEO_TO_AUDIO_DIR(AppDirs.getPelroLinDir()),
    VIDEO_MERGE_DIR(AppDirs.getVideoMergeDir()),
    INTERNAL_FILE(InternalFiles.internalDir);

    private static final EnumEntries<StorageDir> entries = TimeFormatter.enumEntries(values());
    private final File dir;

    StorageDir(File file) {
        this.dir = file;
    }

    public static EnumEntries<StorageDir> getEntries() {
        return entries;
    }

    public final File getDir() {
        return this.dir;
    }
}
