/*
 * Coroutine body that reads every row of the onlinesong table into OnlineSong objects and returns
 * them as a list. invoke creates a copy bound to the continuation and returns invokeSuspend's
 * value, which is the list rather than Unit. The query runs synchronously on the calling thread
 * and never suspends. An empty table yields an empty list.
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

import com.norderel.addmusictovideo.model.OnlineSong;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SelectAllOnlineSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongDaoHolder songDaoHolder;

    public SelectAllOnlineSongs(SongDaoHolder songDaoHolder, Continuation continuation) {
        super(2, continuation);
        this.songDaoHolder = songDaoHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectAllOnlineSongs(songDaoHolder, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The value of invokeSuspend passes straight through, so the caller receives the ArrayList
        // built below.
        return ((SelectAllOnlineSongs) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SongDao onlineSongDao = songDaoHolder.onlineSongDao;
        // Acquires a pooled query object with zero bind arguments. The finally block hands it back
        // through release.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from onlinesong", 0);
        RoomDatabase database = (RoomDatabase) onlineSongDao.database;
        database.assertNotSuspendingTransaction();
        // A null cancellation signal means the query cannot be cancelled from outside once
        // started.
        Cursor cursor = database.query(statement, null);
        ArrayList<OnlineSong> songs;
        try {
            // Column positions are resolved by name once, before the row loop, so the mapping does
            // not depend on the order of the table's columns.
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
            // Sized to the row count so the list does not grow while rows are added.
            songs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // Text columns are checked for SQL NULL and become Java null. Integer columns such
                // as id, duration and status are read directly with getInt.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                int duration = cursor.getInt(durationIndex);
                int isVip = cursor.getInt(isVipIndex);
                int type = cursor.getInt(typeIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                int status = cursor.getInt(statusIndex);
                int downloadedProgress = cursor.getInt(progressIndex);
                // The ten constructor arguments go in this order: id, title, url, image, duration,
                // is_vip, type, description, status, downloadedProgress.
                songs.add(new OnlineSong(id, title, url, image, duration, isVip, type, description, status,
                        downloadedProgress));
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is closed and the statement is
            // returned to its pool before the exception propagates.
            cursor.close();
            statement.release();
        }
        return songs;
    }
}
