package app.billing;

import androidx.room.RoomDatabase;

/** A shared statement of a generated DAO, made for database; kind picks the statement. */
public final class DatabaseStatement {
    public final RoomDatabase database;
    public final int kind;

    public DatabaseStatement(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
