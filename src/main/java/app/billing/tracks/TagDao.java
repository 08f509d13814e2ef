package app.billing.tracks;

import androidx.room.RoomDatabase;

/**
 * DAO of the Tag table: the database and its insertion adapter; the queries run in app.songs.
 */
public final class TagDao {
    public final RoomDatabase database;
    public final OnlineSongInsertion insertionAdapter;

    public TagDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new OnlineSongInsertion(database, 1);
    }
}
