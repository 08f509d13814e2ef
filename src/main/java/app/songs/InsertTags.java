/*
 * Coroutine body that stores a list of tags through the tag DAO's insertion adapter, giving each
 * tag its own Room transaction. Unlike the song insert, a failure on one tag is caught and
 * printed, so the loop moves on and every remaining tag still gets its attempt. invoke copies the
 * lambda for the given continuation, runs it synchronously and returns Unit.
 */
package app.songs;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.billing.tracks.OnlineSongInsertion;
import app.billing.tracks.TagDao;

import com.norderel.addmusictovideo.model.Tag;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class InsertTags extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List tags;
    public final SongDaoHolder songDaoHolder;

    public InsertTags(List list, SongDaoHolder songDaoHolder, Continuation continuation) {
        super(2, continuation);
        this.tags = list;
        this.songDaoHolder = songDaoHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertTags(tags, songDaoHolder, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InsertTags insertTags = (InsertTags) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        insertTags.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        for (Tag tag : (Iterable<Tag>) this.tags) {
            // The catch wraps the whole transaction, so a failing tag has already been rolled back
            // by endTransaction when its stack trace is printed.
            try {
                TagDao tagDao = songDaoHolder.tagDao;
                RoomDatabase database = (RoomDatabase) tagDao.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((OnlineSongInsertion) tagDao.insertionAdapter).insert(tag);
                    // Marks this one-tag transaction to commit when endTransaction runs; an insert
                    // that throws skips this and is rolled back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
