/*
 * Concrete Room database behind OfflineDetailDatabase. It builds the invalidation tracker over the
 * OnlineSong, Tag and SongTag tables and creates the SQLite open helper around an OpenCallback for
 * this instance. Each abstract accessor creates its object once, passing this database, and caches
 * it in a volatile field, so every later call returns the same object. All three accessors
 * synchronize on this instance while creating their objects. No automatic migrations or
 * auto-migration specs are declared, and none of the accessor classes needs a type converter.
 */
package com.norderel.addmusictovideo.audios.audio_select.offline_detail.data.data_source;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.billing.tracks.SongDao;
import offlinedao.OpenCallback;
import app.billing.tracks.SongDatabase;
import app.billing.tracks.TagDao;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OfflineDetailDatabase_Impl extends OfflineDetailDatabase {
    /**
     * Cached accessor instances. They are volatile so the unlocked null check in each getter only
     * sees an object that was fully built inside the synchronized block.
     */
    public volatile SongDao onlineSongDao;
    public volatile TagDao songTagDao;
    public volatile SongDatabase tagDao;

    @Override // database.DatabaseTransaction
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps, for shadow tables and for views, are empty. The three table names are what
        // observers of queries are notified about after writes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "OnlineSong", "Tag", "SongTag");
    }

    @Override // database.DatabaseTransaction
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two strings are the identity and legacy identity hashes that Room checks against the
        // stored schema when it opens the database, so any schema change needs new values.
        RoomOpenHelper openDelegate = new RoomOpenHelper(databaseConfiguration, new OpenCallback(this), "83c3a916b22276894b677713fb316592", "6e98eb207eb6031c9b30539c15e1330e");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags turn off the no-backup directory and data-loss-on-recovery. The
        // database name comes straight from the configuration.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openDelegate, false, false));
    }

    @Override
    public final void clearAllTables() {
        // Empties the three tables in one transaction, as the generated code does.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The deletes run inside the transaction, so if one statement throws, none of the
            // deletes are committed.
            beginTransaction();
            db.execSQL("DELETE FROM `OnlineSong`");
            db.execSQL("DELETE FROM `Tag`");
            db.execSQL("DELETE FROM `SongTag`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally. It commits only when setTransactionSuccessful was
            // reached, and it releases the transaction on every path.
            endTransaction();
        }
    }

    @Override // database.DatabaseTransaction
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override // database.DatabaseTransaction
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // database.DatabaseTransaction
    public final Map getRequiredTypeConverters() {
        // Maps each accessor class to the type converters it requires. All three map to an empty
        // list.
        HashMap hashMap = new HashMap();
        hashMap.put(SongDao.class, Collections.emptyList());
        hashMap.put(SongDatabase.class, Collections.emptyList());
        hashMap.put(TagDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.norderel.addmusictovideo.audios.audio_select.offline_detail.data.data_source.OfflineDetailDatabase
    public final SongDao onlineSongDao() {
        SongDao multiTypeHolder;
        if (this.onlineSongDao != null) {
            return this.onlineSongDao;
        }
        // This is double-checked creation. The fast path above skips locking once the field is
        // set, and the re-check under the lock stops two racing threads from each building a
        // SongDao. The other two getters use the same pattern on the same monitor.
        synchronized (this) {
            if (this.onlineSongDao == null) {
                this.onlineSongDao = new SongDao(this);
            }
            multiTypeHolder = this.onlineSongDao;
        }
        return multiTypeHolder;
    }

    @Override // com.norderel.addmusictovideo.audios.audio_select.offline_detail.data.data_source.OfflineDetailDatabase
    public final SongDatabase tagDao() {
        SongDatabase songDatabase;
        if (this.tagDao != null) {
            return this.tagDao;
        }
        synchronized (this) {
            if (this.tagDao == null) {
                this.tagDao = new SongDatabase(this);
            }
            songDatabase = this.tagDao;
        }
        return songDatabase;
    }

    @Override // com.norderel.addmusictovideo.audios.audio_select.offline_detail.data.data_source.OfflineDetailDatabase
    public final TagDao songTagDao() {
        TagDao tagDao;
        if (this.songTagDao != null) {
            return this.songTagDao;
        }
        synchronized (this) {
            if (this.songTagDao == null) {
                this.songTagDao = new TagDao(this);
            }
            tagDao = this.songTagDao;
        }
        return tagDao;
    }
}
