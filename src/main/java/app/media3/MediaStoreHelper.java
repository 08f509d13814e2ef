/*
 * Registers a local media file with Android's MediaStore and reads basic metadata from media
 * files. readDurationMillis and readVideoResolution read values with MediaMetadataRetriever and
 * fall back to zeros on failure. Each of the three insert methods follows the same flow: skip when
 * AppDirs.isScopedStorage() is true, the file is missing or its duration is not positive;
 * otherwise build ContentValues, update the row whose _data equals the path or insert a new one;
 * then load the stored item back through a repository. isAudioFile checks a path's extension
 * against AUDIO_EXTENSIONS.
 */
package app.media3;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import app.media2.AudioRepository;
import app.media2.ExportRepository;
import app.media2.VideoByPathLoader;

import com.norderel.addmusictovideo.App;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.GarsaTecInfo;
import com.norderel.addmusictovideo.model.OnlineSong;
import com.norderel.addmusictovideo.model.Resolution;
import com.norderel.addmusictovideo.model.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class MediaStoreHelper {

    /**
     * MediaStore column names used as ContentValues keys by the two audio inserts; insertVideo
     * writes the same column names as string literals.
     */
    public static final String TITLE_COLUMN;
    public static final String DATE_ADDED_COLUMN;
    public static final String DATE_MODIFIED_COLUMN;
    public static final String SIZE_COLUMN;
    public static final String MIME_TYPE_COLUMN;

    /**
     * Only insertGarsaTec writes the three tag columns, and only insertOnlineAudio writes the
     * bookmark column.
     */
    public static final String IS_MUSIC_COLUMN;
    public static final String IS_ALARM_COLUMN;
    public static final String IS_RINGTONE_COLUMN;
    public static final String BOOKMARK_COLUMN;

    /**
     * Entries keep their leading dot and are lowercase because isAudioFile compares the text from
     * the last dot onward, dot included, with exact case-sensitive equality.
     */
    public static final ArrayList AUDIO_EXTENSIONS;

    static {
        App app = App.instance;
        androidx.work.F_2.E().getString(2131952786);
        TITLE_COLUMN = "title";
        DATE_ADDED_COLUMN = "date_added";
        DATE_MODIFIED_COLUMN = "date_modified";
        SIZE_COLUMN = "_size";
        MIME_TYPE_COLUMN = "mime_type";
        IS_MUSIC_COLUMN = "is_music";
        IS_ALARM_COLUMN = "is_alarm";
        IS_RINGTONE_COLUMN = "is_ringtone";
        BOOKMARK_COLUMN = "bookmark";
        AUDIO_EXTENSIONS = w9.l.b0(new String[]{".mp3", ".wma", ".wav", ".m4a", ".aac"});
        w9.l.b0(new Integer[]{320000, 256000, 192000, 128000, 96000});
    }


    /**
     * Returns the duration in milliseconds, or 0 when the source cannot be opened or reports no
     * duration; the insert methods treat 0 as "skip this file".
     */
    public static long readDurationMillis(String str) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(str);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing key yields 0. A non-numeric value throws NumberFormatException, which the
            // catch below also turns into 0.
            return extractMetadata != null ? Long.parseLong(extractMetadata) : 0L;
        } catch (Exception unused) {
            return 0L;
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns width and height in pixels, with 0 for any dimension that cannot be read.
     */
    public static Resolution readVideoResolution(File file) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // Each dimension falls back on its own, so a width of "1920" with no height key gives
            // Resolution(1920, 0).
            int parseInt = extractMetadata != null ? Integer.parseInt(extractMetadata) : 0;
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return new Resolution(parseInt, extractMetadata2 != null ? Integer.parseInt(extractMetadata2) : 0);
        } catch (Exception unused) {
            // Any exception, including a bad height value after a good width, discards both values
            // and returns (0, 0).
            return new Resolution(0, 0);
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Matching is case-sensitive, so "song.final.mp3" is accepted while "song.MP3" and "song" are
     * rejected.
     */
    public static boolean isAudioFile(String str) {
        boolean isAudio;
        // Files without a dot have no extension to match
        if (!StringsKt.contains(str, ".", false)) {
            return false;
        }
        // Extension starts at the last dot
        int extensionStart = StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false);
        // The substring starts at the dot itself, so "a.m4a" yields ".m4a". A dot only in a
        // directory name gives text such as ".x/file", which matches nothing.
        String substring = str.substring(extensionStart);
        Iterator it = AUDIO_EXTENSIONS.iterator();
        while (true) {
            if (it.hasNext()) {
                if (substring.contentEquals((CharSequence) it.next())) {
                    isAudio = true;
                    break;
                }
            } else {
                isAudio = false;
                break;
            }
        }
        return isAudio;
    }

    /**
     * Returns null when storage is scoped, the file is missing or its duration is 0; otherwise
     * returns the Audio loaded from the repository, or the suspension marker.
     */
    public static Object insertGarsaTec(Context context, String str, GarsaTecInfo garsaTecInfo, Continuation continuation) {
        CoroutineDispatcher dispatcher = T9.H_2.a;
        boolean restricted = AppDirs.isScopedStorage();
        Audio audio = null;
        if (!restricted) {
            File file = new File(str);
            if (file.exists()) {
                long readDurationMillis = readDurationMillis(str);
                // A non-positive duration means the retriever could not read the file, so nothing
                // is written to MediaStore.
                if (readDurationMillis > 0) {
                    // Integer division gives seconds for the date columns, e.g. 1999 ms becomes 1,
                    // while duration stays in milliseconds.
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("duration", new Long(readDurationMillis));
                    contentValues.put(TITLE_COLUMN, file.getName());
                    contentValues.put(DATE_ADDED_COLUMN, new Long(currentTimeMillis));
                    contentValues.put(DATE_MODIFIED_COLUMN, new Long(currentTimeMillis));
                    contentValues.put(SIZE_COLUMN, new Long(file.length()));
                    contentValues.put(MIME_TYPE_COLUMN, "audio/*");
                    contentValues.put("_data", str);
                    // The three tag values are written exactly as GarsaTecInfo supplies them.
                    contentValues.put(IS_MUSIC_COLUMN, garsaTecInfo.getMusicTag());
                    contentValues.put(IS_ALARM_COLUMN, garsaTecInfo.getAlarmTag());
                    contentValues.put(IS_RINGTONE_COLUMN, garsaTecInfo.getRingtoneTag());
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    // The lookup by exact path decides between update and insert, so calling again
                    // for the same path rewrites its row instead of adding a duplicate.
                    Cursor query = contentResolver.query(uri, null, "_data = ?", new String[]{str}, null);
                    if (query != null && query.getCount() > 0) {
                        // The update branch sends no scan broadcast; only a newly inserted row
                        // triggers one.
                        contentResolver.update(uri, contentValues, "_data = ?", new String[]{str});
                    } else {
                        // Unlike insertVideo, this insert is not wrapped in a try block, so a
                        // failing insert propagates to the caller.
                        Uri insert = contentResolver.insert(uri, contentValues);
                        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insert));
                    }
                    if (query != null) {
                        // The cursor is used only for its row count and is closed once the
                        // update-or-insert choice is made.
                        query.close();
                    }
                    AudioRepository audioRepository = new AudioRepository(context);
                    // The file path itself is passed, and the call's result is either the loaded
                    // value or the coroutine suspension marker.
                    Object obj = audioRepository.loadFolderAudios(str, continuation);
                    // Returning the marker unchanged lets the caller suspend; the loaded Audio
                    // then arrives through the continuation instead of this return value.
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return obj;
                    }
                    audio = (Audio) obj;
                }
            }
        }
        return audio;
    }

    /**
     * This follows the same flow as insertGarsaTec but writes no tag columns. The song image goes
     * into the bookmark column only when onlineSong is non-null and its image is non-empty.
     */
    public static Object insertOnlineAudio(ContextWrapper contextWrapper, String str, OnlineSong onlineSong, Continuation continuation) {
        CoroutineDispatcher dispatcher = T9.H_2.a;
        boolean restricted = AppDirs.isScopedStorage();
        Audio audio = null;
        if (!restricted) {
            File file = new File(str);
            if (file.exists()) {
                long readDurationMillis = readDurationMillis(str);
                if (readDurationMillis > 0) {
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("duration", new Long(readDurationMillis));
                    contentValues.put(TITLE_COLUMN, file.getName());
                    contentValues.put(DATE_ADDED_COLUMN, new Long(currentTimeMillis));
                    contentValues.put(DATE_MODIFIED_COLUMN, new Long(currentTimeMillis));
                    contentValues.put(SIZE_COLUMN, new Long(file.length()));
                    contentValues.put(MIME_TYPE_COLUMN, "audio/*");
                    contentValues.put("_data", str);
                    // When there is no song or its image is empty, the bookmark key is left out,
                    // so an update of an existing row keeps that row's current bookmark.
                    if (onlineSong != null && onlineSong.getImage().length() > 0) {
                        contentValues.put(BOOKMARK_COLUMN, onlineSong.getImage());
                    }
                    ContentResolver contentResolver = contextWrapper.getContentResolver();
                    Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    Cursor query = contentResolver.query(uri, null, "_data = ?", new String[]{str}, null);
                    // Same path-based deduplication as insertGarsaTec: an existing row is updated
                    // and no scan broadcast is sent.
                    if (query != null && query.getCount() > 0) {
                        contentResolver.update(uri, contentValues, "_data = ?", new String[]{str});
                    } else {
                        Uri insert = contentResolver.insert(uri, contentValues);
                        contextWrapper.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insert));
                    }
                    if (query != null) {
                        query.close();
                    }
                    AudioRepository audioRepository = new AudioRepository(contextWrapper);
                    Object obj = audioRepository.loadFolderAudios(str, continuation);
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return obj;
                    }
                    audio = (Audio) obj;
                }
            }
        }
        return audio;
    }

    /**
     * Returns null under the same skip conditions as the audio inserts; otherwise returns the
     * Video loaded by path, or the suspension marker.
     */
    public static Object insertVideo(Context context, String str, Continuation continuation) {
        CoroutineDispatcher dispatcher = T9.H_2.a;
        boolean restricted = AppDirs.isScopedStorage();
        Video video = null;
        if (!restricted) {
            File file = new File(str);
            if (file.exists()) {
                long readDurationMillis = readDurationMillis(str);
                if (readDurationMillis > 0) {
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("duration", new Long(readDurationMillis));
                    // Video rows get the file name in _display_name, where the audio inserts use
                    // the title column.
                    contentValues.put("_display_name", file.getName());
                    contentValues.put("date_added", new Long(currentTimeMillis));
                    contentValues.put("date_modified", new Long(currentTimeMillis));
                    contentValues.put("_size", new Long(file.length()));
                    contentValues.put("mime_type", "video/*");
                    contentValues.put("_data", str);
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    Cursor query = contentResolver.query(uri, null, "_data = ?", new String[]{str}, null);
                    if (query != null && query.getCount() > 0) {
                        contentResolver.update(uri, contentValues, "_data = ?", new String[]{str});
                    } else {
                        // An insert failure is only logged, and the method still goes on to load
                        // the video by path.
                        try {
                            Uri insert = contentResolver.insert(uri, contentValues);
                            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insert));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (query != null) {
                        query.close();
                    }
                    ExportRepository exportRepository = new ExportRepository(context, 0);
                    CoroutineDispatcher ioDispatcher = T9.H_2.b;
                    // Load the inserted video on the background dispatcher
                    Object obj = T9.z_2.t((scope, completion) -> new VideoByPathLoader(exportRepository, str).load((Continuation) completion), continuation, ioDispatcher);
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return obj;
                    }
                    // Reached only when the load finished without suspending; the result is cast
                    // to Video and returned.
                    video = (Video) obj;
                }
            }
        }
        return video;
    }
}
