// Stand-in for AndroidX SQLite internals: the configuration an open helper is made from.
package app.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean inNoBackup;
    public final boolean debug;
    public boolean writeAheadLoggingEnabled;

    public DatabaseConfig(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean inNoBackup, boolean debug) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.inNoBackup = inNoBackup;
        this.debug = debug;
    }
}
