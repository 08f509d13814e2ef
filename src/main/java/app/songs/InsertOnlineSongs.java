/*
 * Coroutine body that writes a list of online songs through the song DAO's insertion adapter, with
 * one Room transaction per song. invoke builds a fresh instance bound to the given continuation
 * and runs invokeSuspend directly, which loops over the list without ever suspending. A failed
 * insert throws out of the loop, so songs inserted before it stay committed and the rest are
 * skipped.
 */
package app.songs;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.billing.tracks.SongDao;
import app.billing.tracks.OnlineSongInsertion;

import com.norderel.addmusictovideo.model.OnlineSong;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class InsertOnlineSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List songs;
    public final SongDaoHolder songDaoHolder;

    /**
     * The list reference is stored as given and passed on unchanged to every copy made by create.
     */
    public InsertOnlineSongs(List list, SongDaoHolder songDaoHolder, Continuation continuation) {
        super(2, continuation);
        this.songs = list;
        this.songDaoHolder = songDaoHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertOnlineSongs(songs, songDaoHolder, continuation);
    }

    /**
     * Returns Unit whenever invokeSuspend completes, ignoring its value; an exception from the
     * loop propagates to the caller instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        InsertOnlineSongs insertOnlineSongs = (InsertOnlineSongs) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        insertOnlineSongs.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so nothing is written in
        // that case.
        ResultKt.throwOnFailure(obj);
        for (OnlineSong song : (List<OnlineSong>) this.songs) {
            SongDao onlineSongDao = this.songDaoHolder.onlineSongDao;
            RoomDatabase database = (RoomDatabase) onlineSongDao.database;
            // Room guard against running this blocking transaction while a suspending transaction
            // is in progress.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((OnlineSongInsertion) onlineSongDao.insertionAdapter).insert(song);
                // Without this mark, endTransaction in the finally block rolls the single-song
                // insert back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        return Unit.INSTANCE;
    }
}
