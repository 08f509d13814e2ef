/*
 * Resolves the app's output folders on shared external storage in two forms: relative path
 * strings, and File objects that the getters build under a music root or a movie root and then try
 * to create. The roots switch on API level through isScopedStorage. Below API 30 both roots are
 * the same AddMusicToVideo folder, so music and movie subfolders sit side by side there. The short
 * getters near the end only forward to the per-feature ones, and nothing is cached, so every call
 * repeats the mkdirs work.
 */
package app.media3;

import android.os.Build;
import android.os.Environment;

import java.io.File;

public abstract class AppDirs {
    /**
     * The first five paths come from b_2.j, given a standard directory name and a suffix; the last
     * three are built with plain string concatenation.
     */
    public static final String downloadedMusicDir = com.mbridge.msdk.foundation.d.a.b_2.j(Environment.DIRECTORY_MUSIC, "/AddMusicToVideo/Downloaded Music");
    public static final String downloadedEffectDir = com.mbridge.msdk.foundation.d.a.b_2.j(Environment.DIRECTORY_MUSIC, "/AddMusicToVideo/Downloaded Effect");
    public static final String albeTiaDir = com.mbridge.msdk.foundation.d.a.b_2.j(Environment.DIRECTORY_MUSIC, "/AddMusicToVideo/Audio cut");
    public static final String videoCutDir = com.mbridge.msdk.foundation.d.a.b_2.j(Environment.DIRECTORY_MOVIES, "/AddMusicToVideo/Video cut");

    public static final String addAudioToImageDir = com.mbridge.msdk.foundation.d.a.b_2.j(Environment.DIRECTORY_MOVIES, "/AddMusicToVideo/Add audio to image");
    // MediaStore relative paths of the other saved results, beside the folders of the getters below.
    public static final String videoMergeDir = Environment.DIRECTORY_MOVIES + "/AddMusicToVideo/Video merge";
    public static final String pelroLinDir = Environment.DIRECTORY_MUSIC + "/AddMusicToVideo/Video to audio";
    public static final String audioMergeDir = Environment.DIRECTORY_MUSIC + "/AddMusicToVideo/Audio merge";

    /**
     * Every folder getter follows one pattern: pick a root, append the child name, call mkdirs and
     * return the File. mkdirs returns false both when the folder already exists and when creation
     * fails, so the second call runs in either case and its result is ignored. Callers get the
     * File even if it does not exist. Per java.io.File, the leading slash in the child name still
     * resolves inside the parent.
     */
    public static File getAddAudioToImageDir() {
        File movieRootDir = getMovieRootDir();
        File file = new File(movieRootDir, "/Add audio to image");
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Builds under the music root, while Video cut and Video merge build under the movie root.
     */
    public static File getAddAudioToVideoDir() {
        File musicRootDir = getMusicRootDir();
        File file = new File(musicRootDir, "/Add audio to video");
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getAlbeTiaDir() {
        File musicRootDir = getMusicRootDir();
        File file = new File(musicRootDir, "/Audio cut");
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getAudioMergeDir() {
        File musicRootDir = getMusicRootDir();
        File file = new File(musicRootDir, "/Audio merge");
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * On API 30 and above the root is external storage joined with what b_2.j returns for the
     * Music directory name and "/AddMusicToVideo". Below that it is external storage plus
     * "/AddMusicToVideo" directly, the same path getMovieRootDir returns.
     */
    public static File getMusicRootDir() {
        if (isScopedStorage()) {
            return new File(Environment.getExternalStorageDirectory(), com.mbridge.msdk.foundation.d.a.b_2.j(Environment.DIRECTORY_MUSIC, "/AddMusicToVideo"));
        }
        return new File(Environment.getExternalStorageDirectory(), "/AddMusicToVideo");
    }

    /**
     * Mirrors getMusicRootDir with the Movies directory name; below API 30 the two roots give one
     * path.
     */
    public static File getMovieRootDir() {
        if (isScopedStorage()) {

            return new File(Environment.getExternalStorageDirectory(), com.mbridge.msdk.foundation.d.a.b_2.j(Environment.DIRECTORY_MOVIES, "/AddMusicToVideo"));
        }

        return new File(Environment.getExternalStorageDirectory(), "/AddMusicToVideo");
    }


    public static File getDownloadedEffectDir() {
        File musicRootDir = getMusicRootDir();
        File file = new File(musicRootDir, "/Downloaded Effect");
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getDownloadedMusicDir() {
        File musicRootDir = getMusicRootDir();
        File file = new File(musicRootDir, "/Downloaded Music");
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getVideoCutDir() {
        File movieRootDir = getMovieRootDir();
        File file = new File(movieRootDir, "/Video cut");
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getVideoMergeDir() {
        File movieRootDir = getMovieRootDir();
        File file = new File(movieRootDir, "/Video merge");
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getPelroLinDir() {
        File musicRootDir = getMusicRootDir();
        File file = new File(musicRootDir, "/Video to audio");
        if (!file.mkdirs()) {
            file.mkdirs();
        }
        return file;
    }

    /** The creation folders the my-creations lists read: audio cut, audio merge, video to audio. */
    public static File getAudioDir() {
        return getAlbeTiaDir();
    }

    /**
     * Each alias makes a fresh call to its target getter, so it also runs mkdirs each time.
     */
    public static File getAudioOutputDir() {
        return getAudioMergeDir();
    }

    public static File getAudioExtraDir() {
        return getPelroLinDir();
    }

    /** Add music to video: listed with both the audios and the videos. */
    public static File getSharedDir() {
        return getAddAudioToVideoDir();
    }

    /** Video cut, video merge, image to video. */
    public static File getVideoDir() {
        return getVideoCutDir();
    }

    public static File getVideoOutputDir() {
        return getVideoMergeDir();
    }

    public static File getVideoExtraDir() {
        return getAddAudioToImageDir();
    }

    /**
     * Returns the music root only, never the movie root.
     */
    public static File getRootDir() {
        return getMusicRootDir();
    }

    // Android 11 (API 30) and above
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
