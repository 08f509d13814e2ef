// Stand-in for AndroidX SQLite internals: the platform's default handling of a corrupt database.
package app.db;

import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class DefaultErrorHandler implements DatabaseErrorHandler {
    private final DefaultDatabaseErrorHandler platform = new DefaultDatabaseErrorHandler();

    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        platform.onCorruption(dbObj);
    }
}
