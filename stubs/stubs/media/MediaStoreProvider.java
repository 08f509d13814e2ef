// Stands in for the device's media store (the "media" provider behind MediaStore), which the
// Robolectric host lacks. It keeps MediaStore's "files" table in memory, filled from the media
// files under one folder (system property media.dir, default <files dir>/media), each read with
// ffprobe (MediaProbe), and rescanned at each query. It answers the Audio, Video, Images and Files
// collections of the "external" and "external_primary" volumes (query, insert, update, delete,
// openFile), the consent requests (call) and audio album art. As on a device, a delete removes the
// file, an update of _display_name or relative_path moves it, and an insert without _data places
// the new item under the folder at its relative_path. Registered with authority "media" by the start code.
package stubs.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = "media";

    private static final int MEDIA_TYPE_NONE = 0;
    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_AUDIO = 2;
    private static final int MEDIA_TYPE_VIDEO = 3;

    private static final String[] INTEGER_COLUMNS = {"_size", "media_type", "date_added", "date_modified", "datetaken",
            "duration", "width", "height", "orientation", "bitrate", "year", "track", "album_id", "artist_id", "genre_id",
            "bucket_id", "is_pending", "is_trashed", "is_favorite", "is_download", "is_drm", "is_music", "is_alarm",
            "is_ringtone", "is_podcast", "is_notification", "is_audiobook", "is_recording", "date_expires", "_scanned"};
    private static final String[] TEXT_COLUMNS = {"_data", "_display_name", "mime_type", "title", "resolution", "artist",
            "album", "album_artist", "composer", "genre", "bookmark", "relative_path", "volume_name", "owner_package_name",
            "bucket_display_name", "description", "document_id", "instance_id", "original_document_id"};

    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[] pairs = {"mp3", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac", "wav", "audio/x-wav",
                "ogg", "audio/ogg", "oga", "audio/ogg", "opus", "audio/ogg", "flac", "audio/flac", "amr", "audio/amr",
                "wma", "audio/x-ms-wma", "mp4", "video/mp4", "m4v", "video/mp4", "3gp", "video/3gpp", "mkv", "video/x-matroska",
                "webm", "video/webm", "mov", "video/quicktime", "avi", "video/x-msvideo", "ts", "video/mp2t", "flv", "video/x-flv",
                "jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "webp", "image/webp", "gif", "image/gif",
                "bmp", "image/bmp", "heic", "image/heic"};
        for (int i = 0; i < pairs.length; i += 2) {
            MIME_TYPES.put(pairs[i], pairs[i + 1]);
        }
    }

    private SQLiteDatabase db;
    private File root;

    /** What a media URI names: a collection of one media type (null: all files), maybe one item or album art. */
    private static final class Target {
        Integer mediaType;
        Long id;
        boolean albumArt;
    }

    @Override
    public boolean onCreate() {
        String dir = System.getProperty("media.dir");
        root = dir != null ? new File(dir) : new File(getContext().getFilesDir(), "media");
        root.mkdirs();
        StringBuilder sql = new StringBuilder("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : INTEGER_COLUMNS) {
            sql.append(", ").append(column).append(column.equals("is_pending") ? " INTEGER DEFAULT 0" : " INTEGER");
        }
        for (String column : TEXT_COLUMNS) {
            sql.append(", ").append(column).append(" TEXT");
        }
        db = SQLiteDatabase.create(null);
        db.execSQL(sql.append(")").toString());
        return true;
    }

    @Override
    public synchronized void shutdown() {
        db.close();
    }

    private static Target target(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // Only the external and external_primary volumes are answered. The platform's provider
        // also serves the internal volume and each storage volume by its own name. Here those URIs
        // give no target, so a query or insert returns null and an update or delete returns zero.
        if (segments.size() < 2 || !(segments.get(0).equals("external") || segments.get(0).equals("external_primary"))) {
            return null;
        }
        Target target = new Target();
        int idAt;
        switch (segments.get(1)) {
            case "file":
                idAt = 2;
                break;
            case "audio":
                target.mediaType = MEDIA_TYPE_AUDIO;
                target.albumArt = segments.size() > 2 && segments.get(2).equals("albumart");
                idAt = 3;
                break;
            case "video":
                target.mediaType = MEDIA_TYPE_VIDEO;
                idAt = 3;
                break;
            case "images":
                target.mediaType = MEDIA_TYPE_IMAGE;
                idAt = 3;
                break;
            // The platform's provider also has a downloads collection (external/downloads). Here
            // that URI falls into this case and gives no target.
            default:
                return null;
        }
        // Under audio, video and images, only the media collection and audio albumart are known.
        // URIs such as audio/albums, audio/artists, audio/genres or images/thumbnails give no
        // target here, though the platform's provider answers them.
        if (idAt == 3 && !(segments.size() > 2 && (segments.get(2).equals("media") || target.albumArt))) {
            return null;
        }
        if (segments.size() > idAt) {
            try {
                target.id = Long.parseLong(segments.get(idAt));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return target;
    }

    /** The rows the URI names, with the caller's selection. */
    private static String where(Target target, String selection) {
        List<String> parts = new ArrayList<>();
        if (target.mediaType != null) {
            parts.add("media_type = " + target.mediaType);
        }
        if (target.id != null) {
            parts.add("_id = " + target.id);
        }
        if (selection != null && !selection.trim().isEmpty()) {
            parts.add("(" + selection + ")");
        }
        return parts.isEmpty() ? null : String.join(" AND ", parts);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target target = target(uri);
        if (target == null || target.albumArt) {
            return null;
        }
        scan();
        MatrixCursor result;
        // Every row that the URI and selection match is returned, pending and trashed rows
        // included. The platform's provider leaves out items with is_pending or is_trashed set
        // unless the query asks for them.
        try (Cursor cursor = db.query("files", projection, where(target, selection), selectionArgs, null, null, sortOrder)) {
            // A copy, so the rows stay readable after a later delete.
            result = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[i] = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[i] = cursor.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row[i] = cursor.getString(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row[i] = cursor.getBlob(i);
                            break;
                        default:
                            row[i] = null;
                    }
                }
                result.addRow(row);
            }
        }
        result.setNotificationUri(getContext().getContentResolver(), uri);
        return result;
    }

    @Override
    public synchronized String getType(Uri uri) {
        Target target = target(uri);
        if (target == null) {
            return null;
        }
        if (target.albumArt) {
            return "image/jpeg";
        }
        if (target.id == null) {
            String kind = target.mediaType == null ? "file" : target.mediaType == MEDIA_TYPE_AUDIO ? "audio" : target.mediaType == MEDIA_TYPE_VIDEO ? "video" : "image";
            return "vnd.android.cursor.dir/" + kind;
        }
        try (Cursor cursor = db.query("files", new String[]{"mime_type"}, "_id = " + target.id, null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Target target = target(uri);
        if (target == null || target.id != null || target.albumArt) {
            return null;
        }
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        String data = row.getAsString("_data");
        File file;
        if (data == null) {
            String name = row.getAsString("_display_name");
            if (name == null) {
                name = String.valueOf(System.currentTimeMillis());
            }
            String relativePath = row.getAsString("relative_path");
            if (relativePath == null) {
                relativePath = defaultRelativePath(target.mediaType);
            }
            // Any relative_path is accepted and its folder is created under the media folder. The
            // platform's provider throws IllegalArgumentException when the top folder is not one
            // the collection allows, for example Pictures/ given to the audio collection.
            file = unique(new File(new File(root, relativePath), name));
        } else {
            file = new File(data);
        }
        row.put("_data", file.getAbsolutePath());
        if (row.getAsString("_display_name") == null || data == null) {
            row.put("_display_name", file.getName());
        }
        String mime = row.getAsString("mime_type");
        if (mime == null || mime.endsWith("/*")) {
            String guessed = MIME_TYPES.get(extension(file.getName()));
            if (guessed != null || mime == null) {
                row.put("mime_type", guessed);
                mime = guessed;
            }
        }
        int mediaType = target.mediaType != null ? target.mediaType : mediaType(mime);
        row.put("media_type", mediaType);
        long now = System.currentTimeMillis() / 1000;
        putIfMissing(row, "date_added", now);
        putIfMissing(row, "date_modified", now);
        putIfMissing(row, "volume_name", uri.getPathSegments().get(0));
        putIfMissing(row, "owner_package_name", getContext().getPackageName());
        putIfMissing(row, "title", baseName(file.getName()));
        putPlace(row, file);
        file.getParentFile().mkdirs();
        if (file.isFile()) {
            putProbe(row, file, values);
        }
        long id = idOf(file);
        if (id >= 0) {
            db.update("files", row, "_id = " + id, null);
        } else {
            id = db.insert("files", null, row);
        }
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = target(uri);
        if (target == null || target.albumArt) {
            return 0;
        }
        List<Object[]> rows = new ArrayList<>();
        try (Cursor cursor = db.query("files", new String[]{"_id", "_data", "_display_name", "relative_path"}, where(target, selection), selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                rows.add(new Object[]{cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)});
            }
        }
        for (Object[] old : rows) {
            ContentValues row = new ContentValues(values);
            File file = new File((String) old[1]);
            String name = row.getAsString("_display_name");
            String relativePath = row.getAsString("relative_path");
            boolean moved = (name != null && !name.equals(old[2])) || (relativePath != null && !relativePath.equals(old[3]));
            if (moved && !row.containsKey("_data")) {
                File parent = relativePath != null ? new File(root, relativePath) : file.getParentFile();
                File dest = new File(parent, name != null ? name : file.getName());
                parent.mkdirs();
                if (!file.exists() || file.renameTo(dest)) {
                    file = dest;
                    row.put("_data", dest.getAbsolutePath());
                    putPlace(row, dest);
                }
            } else if (row.containsKey("_data")) {
                file = new File(row.getAsString("_data"));
                putPlace(row, file);
            }
            if (file.isFile()) {
                putProbe(row, file, values);
            }
            db.update("files", row, "_id = " + old[0], null);
        }
        if (!rows.isEmpty()) {
            notifyChange(uri);
        }
        return rows.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        // No ownership check is made, so every matching row and its file go, whichever package
        // inserted them. The platform's provider refuses to delete another app's item without the
        // user's consent and throws a security exception instead; update here skips that check
        // too.
        Target target = target(uri);
        if (target == null || target.albumArt) {
            return 0;
        }
        String where = where(target, selection);
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = db.query("files", new String[]{"_data"}, where, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        int count = db.delete("files", where, selectionArgs);
        for (String path : paths) {
            if (path != null) {
                new File(path).delete();
            }
        }
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    /**
     * MediaStore's consent requests (create_delete_request, create_write_request...): a pending intent
     * for the consent screen carrying the items; the user's answer goes back to the caller, as on a device.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!method.startsWith("create_") || !method.endsWith("_request")) {
            return super.call(method, arg, extras);
        }
        Intent consent = new Intent(method);
        consent.setClipData((ClipData) extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, consent, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Target target = target(uri);
        if (target == null || target.id == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file;
        if (target.albumArt) {
            file = albumArt(target.id);
        } else {
            String path = null;
            try (Cursor cursor = db.query("files", new String[]{"_data"}, where(target, null), null, null, null, null)) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            }
            if (path == null) {
                throw new FileNotFoundException(uri.toString());
            }
            file = new File(path);
            if (mode.contains("w")) {
                file.getParentFile().mkdirs();
            }
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** The cover picture of the album's first song that has one, taken out with ffmpeg into the cache. */
    private File albumArt(long albumId) throws FileNotFoundException {
        File art = new File(getContext().getCacheDir(), "albumart_" + albumId + ".jpg");
        if (art.isFile()) {
            return art;
        }
        try (Cursor cursor = db.query("files", new String[]{"_data"}, "media_type = " + MEDIA_TYPE_AUDIO + " AND album_id = " + albumId, null, null, null, null)) {
            while (cursor.moveToNext()) {
                String[] arguments = {"-y", "-i", cursor.getString(0), "-map", "0:v:0", "-frames:v", "1", art.getAbsolutePath()};
                if (ReturnCode.isSuccess(FFmpegKit.executeWithArguments(arguments).getReturnCode()) && art.isFile()) {
                    return art;
                }
            }
        }
        throw new FileNotFoundException("no album art for " + albumId);
    }

    /** Brings the table in line with the folder: new and changed media files are read, rows of vanished files dropped. */
    private void scan() {
        Map<String, long[]> known = new HashMap<>();
        try (Cursor cursor = db.query("files", new String[]{"_id", "_data", "_scanned", "is_pending"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                known.put(cursor.getString(1), new long[]{cursor.getLong(0), cursor.isNull(2) ? -1 : cursor.getLong(2), cursor.getLong(3)});
            }
        }
        for (Map.Entry<String, long[]> entry : known.entrySet()) {
            File file = new File(entry.getKey());
            long[] row = entry.getValue();
            if (!file.exists()) {
                if (row[2] == 0) {
                    db.delete("files", "_id = " + row[0], null);
                }
            } else if (file.isFile() && row[1] != stamp(file)) {
                ContentValues update = new ContentValues();
                putProbe(update, file, null);
                db.update("files", update, "_id = " + row[0], null);
            }
        }
        List<File> files = new ArrayList<>();
        collect(root, files);
        for (File file : files) {
            if (known.containsKey(file.getAbsolutePath())) {
                continue;
            }
            String mime = MIME_TYPES.get(extension(file.getName()));
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
            row.put("title", baseName(file.getName()));
            row.put("mime_type", mime);
            row.put("media_type", mediaType(mime));
            row.put("date_added", file.lastModified() / 1000);
            row.put("volume_name", "external_primary");
            row.put("is_pending", 0);
            putPlace(row, file);
            putProbe(row, file, null);
            db.insert("files", null, row);
        }
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, out);
            } else if (MIME_TYPES.containsKey(extension(child.getName()))) {
                out.add(child);
            }
        }
    }

    /** Size, dates and what ffprobe reads; values the caller gave (keep) are left as they are. */
    private static void putProbe(ContentValues row, File file, ContentValues keep) {
        Map<String, Object> found = new HashMap<>();
        found.put("_size", file.length());
        found.put("date_modified", file.lastModified() / 1000);
        found.put("_scanned", stamp(file));
        MediaProbe probe = MediaProbe.probe(file);
        if (probe != null) {
            found.put("duration", probe.durationMs);
            found.put("bitrate", probe.bitrate);
            if (probe.width > 0) {
                found.put("width", probe.width);
                found.put("height", probe.height);
                found.put("resolution", probe.width + "\u00d7" + probe.height);
                found.put("orientation", probe.rotation);
            }
            if (probe.title != null) {
                found.put("title", probe.title);
            }
            String album = probe.album != null ? probe.album : file.getParentFile().getName();
            found.put("album", album);
            found.put("album_id", (long) (album.toLowerCase(Locale.ROOT).hashCode() & 0x7fffffff));
            found.put("artist", probe.artist);
            if (probe.artist != null) {
                found.put("artist_id", (long) (probe.artist.toLowerCase(Locale.ROOT).hashCode() & 0x7fffffff));
            }
            found.put("album_artist", probe.albumArtist);
            found.put("composer", probe.composer);
            found.put("genre", probe.genre);
            found.put("year", leadingNumber(probe.date));
            found.put("track", leadingNumber(probe.track));
            found.put("is_music", probe.hasAudio && !probe.hasVideo ? 1 : 0);
            found.put("datetaken", file.lastModified());
        }
        for (Map.Entry<String, Object> entry : found.entrySet()) {
            if (keep != null && keep.containsKey(entry.getKey())) {
                continue;
            }
            Object value = entry.getValue();
            if (value == null) {
                row.putNull(entry.getKey());
            } else if (value instanceof String) {
                row.put(entry.getKey(), (String) value);
            } else {
                row.put(entry.getKey(), ((Number) value).longValue());
            }
        }
    }

    /** Folder columns: relative_path (under the media folder), bucket id and name. */
    private void putPlace(ContentValues row, File file) {
        File parent = file.getAbsoluteFile().getParentFile();
        String rootPath = root.getAbsolutePath() + File.separator;
        String parentPath = parent.getAbsolutePath() + File.separator;
        if (parentPath.startsWith(rootPath)) {
            row.put("relative_path", parentPath.substring(rootPath.length()));
        }
        row.put("bucket_id", (long) parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        row.put("bucket_display_name", parent.getName());
    }

    private long idOf(File file) {
        try (Cursor cursor = db.query("files", new String[]{"_id"}, "_data = ?", new String[]{file.getAbsolutePath()}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    private static long stamp(File file) {
        return file.lastModified() * 31 + file.length();
    }

    private static File unique(File file) {
        String base = baseName(file.getName());
        String ext = extension(file.getName());
        String suffix = ext.isEmpty() ? "" : "." + ext;
        for (int i = 1; file.exists(); i++) {
            file = new File(file.getParentFile(), base + " (" + i + ")" + suffix);
        }
        return file;
    }

    private static String defaultRelativePath(Integer mediaType) {
        if (mediaType == null) {
            return "Download/";
        }
        return mediaType == MEDIA_TYPE_AUDIO ? "Music/" : mediaType == MEDIA_TYPE_VIDEO ? "Movies/" : "Pictures/";
    }

    private static int mediaType(String mime) {
        if (mime == null) {
            return MEDIA_TYPE_NONE;
        }
        return mime.startsWith("audio/") ? MEDIA_TYPE_AUDIO : mime.startsWith("video/") ? MEDIA_TYPE_VIDEO : mime.startsWith("image/") ? MEDIA_TYPE_IMAGE : MEDIA_TYPE_NONE;
    }

    private static void putIfMissing(ContentValues row, String key, Object value) {
        if (!row.containsKey(key) || row.get(key) == null) {
            if (value instanceof Long) {
                row.put(key, (Long) value);
            } else {
                row.put(key, (String) value);
            }
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot <= 0 ? name : name.substring(0, dot);
    }

    private static Long leadingNumber(String value) {
        if (value == null) {
            return null;
        }
        int end = 0;
        while (end < value.length() && Character.isDigit(value.charAt(end))) {
            end++;
        }
        return end == 0 ? null : Long.parseLong(value.substring(0, end));
    }
}
