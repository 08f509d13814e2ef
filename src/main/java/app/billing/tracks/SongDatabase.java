package app.billing.tracks;

import androidx.room.RoomDatabase;

/**
 * DAO of the SongTag table: the database and its insertion adapter.
 */
public final class SongDatabase {
    public final RoomDatabase db;
    public final OnlineSongInsertion onlineSongInsertion;

    public SongDatabase(RoomDatabase db) {
        this.db = db;
        this.onlineSongInsertion = new OnlineSongInsertion(db, 2);
    }
}
