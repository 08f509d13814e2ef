package app.billing.tracks;

import androidx.room.RoomDatabase;

/**
 * DAO of the OnlineSong table: the database and its insertion adapter; the queries run in app.songs.
 */
public final class SongDao {
    public final RoomDatabase database;
    public final OnlineSongInsertion insertionAdapter;

    public SongDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new OnlineSongInsertion(database, 0);
    }
}
