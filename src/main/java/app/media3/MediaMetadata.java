package app.media3;

/** The media file reads the merge export screen calls, done by MediaStoreHelper. */
public final class MediaMetadata {
    public static final String TAG = "MediaMetadata";

    private MediaMetadata() {
    }

    /** Duration of the media file in milliseconds (0 when unreadable). */
    public static long getDuration(String path) {
        return MediaStoreHelper.readDurationMillis(path);
    }
}
