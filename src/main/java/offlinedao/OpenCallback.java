/*
 * Room open-helper delegate at schema version 1. createAllTables builds the three tables when the
 * database is first created, and dropAllTables removes them; onCreate and onOpen add no further
 * work.
 */
package offlinedao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Creates and drops the tables of the offline catalogue database (OnlineSong, Tag, SongTag).
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;

    public OpenCallback(RoomDatabase database) {
        // 1 is the schema version given to the delegate; Room compares it with the version stored
        // in the database.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Flags and counters are INTEGER NOT NULL, while the text columns may be null; id is the
        // primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineSong` (`id` INTEGER NOT NULL, `title` TEXT, `url` TEXT, `image` TEXT, `duration` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, `type` INTEGER NOT NULL, `description` TEXT, `status` INTEGER NOT NULL, `downloadedProgress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (`id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, `is_sound` INTEGER NOT NULL, `created_at` TEXT, PRIMARY KEY(`id`))");
        // SongTag pairs a song_id with a tag_id. No foreign keys are declared, so nothing ties
        // these rows to existing songs or tags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SongTag` (`id` INTEGER NOT NULL, `song_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run on a database where a table is already gone.
        db.execSQL("DROP TABLE IF EXISTS `OnlineSong`");
        db.execSQL("DROP TABLE IF EXISTS `Tag`");
        db.execSQL("DROP TABLE IF EXISTS `SongTag`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Validation always reports a match, so Room never rejects an existing database for a
        // schema mismatch.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
