package app.billing.tracks;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.RoomDatabase;

/**
 * DAO of the Tag table: the database and its insertion adapter; the queries run in app.songs.
 * Built from a Context instead, it holds the default preferences and their editor (the record
 * settings dialog).
 */
public final class TagDao {
    public final RoomDatabase database;
    public final OnlineSongInsertion insertionAdapter;
    public final SharedPreferences sharedPrefs;
    public final SharedPreferences.Editor editor;

    public TagDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new OnlineSongInsertion(database, 1);
        this.sharedPrefs = null;
        this.editor = null;
    }

    public TagDao(Context context) {
        this.database = null;
        this.insertionAdapter = null;
        this.sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = this.sharedPrefs.edit();
    }
}
