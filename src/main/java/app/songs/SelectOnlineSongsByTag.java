/*
 * Coroutine body that returns the online songs linked to one tag. It joins onlinesong with songtag
 * on the song id and filters by the tag id given at construction. Rows are mapped to OnlineSong
 * objects the same way as in the full song listing. After the cursor is closed, each song is
 * checked against a file on disk. A tag with no linked songs yields an empty list.
 */
package app.songs;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import app.billing.ToastUtils;
import app.billing.tracks.SongDao;

import app.media3.AppDirs;
import app.media3.MediaUtils;

import com.norderel.addmusictovideo.model.OnlineSong;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SelectOnlineSongsByTag extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongDaoHolder songDaoHolder;
    /**
     * Tag id bound into the query's only placeholder; create passes it to every copy.
     */
    public final int tagId;

    public SelectOnlineSongsByTag(SongDaoHolder songDaoHolder, int i, Continuation continuation) {
        super(2, continuation);
        this.songDaoHolder = songDaoHolder;
        this.tagId = i;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectOnlineSongsByTag(songDaoHolder, tagId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectOnlineSongsByTag) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SongDao onlineSongDao = songDaoHolder.onlineSongDao;
        // The one placeholder filters songtag rows. Only onlinesong columns are selected, so the
        // column names looked up below match those of the plain song table.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select onlinesong.* from onlinesong,songtag where onlinesong.id = songtag.song_id AND songtag.tag_id=?", 1);
        // Bind positions start at 1, and the int widens to long. For example, tagId 7 makes the
        // filter songtag.tag_id = 7.
        statement.bindLong(1, this.tagId);
        RoomDatabase database = (RoomDatabase) onlineSongDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement, null);
        ArrayList<OnlineSong> bySongTag;
        try {
            // The joined cursor carries only onlinesong columns, so names such as id and title
            // resolve to one column each.
            int idIndex = ToastUtils.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = ToastUtils.getColumnIndexOrThrow(cursor, "title");
            int urlIndex = ToastUtils.getColumnIndexOrThrow(cursor, "url");
            int imageIndex = ToastUtils.getColumnIndexOrThrow(cursor, "image");
            int durationIndex = ToastUtils.getColumnIndexOrThrow(cursor, "duration");
            int isVipIndex = ToastUtils.getColumnIndexOrThrow(cursor, "is_vip");
            int typeIndex = ToastUtils.getColumnIndexOrThrow(cursor, "type");
            int descriptionIndex = ToastUtils.getColumnIndexOrThrow(cursor, "description");
            int statusIndex = ToastUtils.getColumnIndexOrThrow(cursor, "status");
            int progressIndex = ToastUtils.getColumnIndexOrThrow(cursor, "downloadedProgress");
            bySongTag = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                int duration = cursor.getInt(durationIndex);
                int isVip = cursor.getInt(isVipIndex);
                int type = cursor.getInt(typeIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                int status = cursor.getInt(statusIndex);
                int downloadedProgress = cursor.getInt(progressIndex);
                // Same ten-argument order as the full listing; the status read here may be raised
                // below.
                bySongTag.add(new OnlineSong(id, title, url, image, duration, isVip, type, description, status,
                        downloadedProgress));
            }
        } finally {
            // Freed before the disk checks, so the query's resources are not held during file
            // system access.
            cursor.close();
            statement.release();
        }
        // Songs whose file already exists on disk get status 2.
        for (OnlineSong onlineSong : bySongTag) {
            // The checked file lives in AppDirs.getDownloadedEffectDir(). Its name is computed
            // from the song title and the value MediaUtils.getMp3Extension returns for the
            // playable URL. A missing file leaves the database status unchanged, because this pass
            // only ever sets the status and never clears it.
            if (new File(AppDirs.getDownloadedEffectDir(), com.mbridge.msdk.foundation.d.a.b_2.j(onlineSong.getTitle(), MediaUtils.getMp3Extension(onlineSong.getPlayableUrl()))).exists()) {
                onlineSong.setStatus(2);
            }
        }
        return bySongTag;
    }
}
