/*
 * Queries the media store for audio or video rows whose _data path lies under any of the given
 * folders, and turns each row into an Audio or Video model. audios and videos share query, which
 * builds the OR selection and the sort order. They fall back to duration, which reads the file's
 * metadata when the store holds zero. A failed query gives an empty list rather than an exception.
 */
package mycreation;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import app.prefs.SharedPrefs;

import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * The my-creations lists: the media store rows whose file lies in one of the creation folders,
 * newest first unless the sort setting ("sort_desc") says otherwise.
 */
public final class CreationQuery {
    private CreationQuery() {
    }

    public static ArrayList<Audio> audios(Context context, List<String> dirs, SharedPrefs prefs) {
        ArrayList<Audio> audios = new ArrayList<>();
        Cursor c = query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, dirs, prefs);
        // query returns null when the resolver throws, and the resolver itself may return null;
        // either case gives an empty list.
        if (c == null) {
            return audios;
        }
        try {
            while (c.moveToNext()) {
                // Column indices follow the projection order in query: 0 _id, 1 _data, 2
                // _display_name, 3 duration, 4 date_added.
                long id = c.getLong(0);
                String path = c.getString(1);
                String name = c.getString(2);
                // A row without a path or a name is skipped instead of failing the whole list.
                if (path == null || name == null) {
                    continue;
                }
                // A stored duration of 0 makes duration(path) open the file itself, which costs a
                // metadata read for that item.
                int duration = c.getInt(3) != 0 ? c.getInt(3) : duration(path);
                audios.add(new Audio(id, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id), path, name,
                        duration, c.getInt(4), "", "", false, "", "", false, 0, 0, false, 0, null));
            }
        } finally {
            // Closed in finally, so the cursor is released even if building a model throws.
            c.close();
        }
        return audios;
    }

    public static ArrayList<Video> videos(Context context, List<String> dirs, SharedPrefs prefs) {
        ArrayList<Video> videos = new ArrayList<>();
        Cursor c = query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, dirs, prefs);
        // Same null handling as audios: a failed or null query gives an empty list.
        if (c == null) {
            return videos;
        }
        try {
            while (c.moveToNext()) {
                long id = c.getLong(0);
                String path = c.getString(1);
                String name = c.getString(2);
                if (path == null || name == null) {
                    continue;
                }
                // Same rule as for audio: zero in the store falls back to reading the file's
                // metadata.
                int duration = c.getInt(3) != 0 ? c.getInt(3) : duration(path);
                videos.add(new Video(id, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), path, name,
                        duration, c.getInt(4), 100, false, false));
            }
        } finally {
            c.close();
        }
        return videos;
    }

    /** One "_data LIKE ?" per folder, joined by OR, each argument the folder path plus "/%". */
    private static Cursor query(Context context, Uri collection, List<String> dirs, SharedPrefs prefs) {
        StringBuilder selection = new StringBuilder();
        String[] args = new String[dirs.size()];
        for (int i = 0; i < dirs.size(); i++) {
            // For dirs "/a" and "/b" this builds "_data LIKE ? OR _data LIKE ?" with args "/a/%"
            // and "/b/%"; the slash keeps a sibling folder such as "/ab" from matching.
            selection.append(i == 0 ? "" : " OR ").append("_data LIKE ?");
            args[i] = dirs.get(i) + "/%";
        }
        // Defaults to true, so the list is newest first when the setting was never saved.
        boolean newestFirst = prefs.preferences.getBoolean("sort_desc", true);
        String[] projection = {"_id", "_data", "_display_name", "duration", "date_added"};
        try {
            return context.getContentResolver().query(collection, projection, selection.toString(), args,
                    newestFirst ? "date_added DESC" : "date_added ASC");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0 instead of throwing when the file can't be opened, has no duration tag, or the tag
     * isn't a number. Release is attempted in every case, and a failure during release is ignored.
     */
    private static int duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
