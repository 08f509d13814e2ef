package app.media2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.norderel.addmusictovideo.model.Video;

import java.util.Collections;
import java.util.List;

/**
 * Reads videos from MediaStore's external video collection.
 */
public final class ExportRepository {
    public static Object instance;
    // Videos of these extensions are left out of the lists (as the album loader does for avi).
    public static final List<String> excludedExtensions = Collections.singletonList("avi");
    public final Context context;
    public final int kind;
    public final Uri collection = MediaStore.Video.Media.getContentUri("external");
    public final Uri collectionUri = collection;

    public ExportRepository(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    // The video the uri names, or null when it has no row, path or name.
    public final Video getVideoByUri(Uri uri) {
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_ADDED};
        try (Cursor cursor = this.context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            long id = cursor.getLong(0);
            String path = cursor.getString(1);
            String name = cursor.getString(2);
            if (path == null || name == null) {
                return null;
            }
            Uri contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            return new Video(id, contentUri, path, name, cursor.getInt(3), cursor.getInt(4), 100, false, false);
        }
    }
}
