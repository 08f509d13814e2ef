/*
 * Coroutine body that loads every row of the tag table as Tag objects and returns the list from
 * invokeSuspend, which invoke passes back to its caller. The query runs synchronously inside the
 * coroutine body. The cursor and the pooled statement are freed in a finally block whether or not
 * mapping succeeds.
 */
package app.songs;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import app.billing.ToastUtils;
import app.billing.tracks.TagDao;

import com.norderel.addmusictovideo.model.Tag;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SelectAllTags extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongDaoHolder songDaoHolder;

    public SelectAllTags(SongDaoHolder songDaoHolder, Continuation continuation) {
        super(2, continuation);
        this.songDaoHolder = songDaoHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectAllTags(songDaoHolder, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectAllTags) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TagDao tagDao = songDaoHolder.tagDao;
        // The SQL has no placeholders, so the pooled statement is acquired with zero arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from tag", 0);
        RoomDatabase database = (RoomDatabase) tagDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(statement, null);
        ArrayList<Tag> tags;
        try {
            // All five column indexes are looked up by name before any row is read.
            int idIndex = ToastUtils.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = ToastUtils.getColumnIndexOrThrow(cursor, "title");
            int imageIndex = ToastUtils.getColumnIndexOrThrow(cursor, "image");
            int isSoundIndex = ToastUtils.getColumnIndexOrThrow(cursor, "is_sound");
            int createdAtIndex = ToastUtils.getColumnIndexOrThrow(cursor, "created_at");
            // Presized from the cursor's row count; zero rows give an empty list.
            tags = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // title, image and created_at may be SQL NULL and become Java null. id and
                // is_sound are read as plain ints.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                int isSound = cursor.getInt(isSoundIndex);
                String createdAt = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                // Tag takes id, title, image, is_sound and created_at in that order.
                tags.add(new Tag(id, title, image, isSound, createdAt));
            }
        } finally {
            // Closing the cursor and releasing the statement here keeps both from leaking if a row
            // fails to map.
            cursor.close();
            statement.release();
        }
        return tags;
    }
}
