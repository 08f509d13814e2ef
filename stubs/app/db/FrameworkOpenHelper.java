// Stand-in for AndroidX SQLite internals: the platform open helper that hands create, upgrade and open to a support callback.
package app.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Every callback gets a new FrameworkSQLiteDatabase around db in this stub, unlike the AndroidX
 * helper, which keeps one wrapper per platform database so all callbacks see the same object.
 */
public final class FrameworkOpenHelper extends SQLiteOpenHelper {
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean debug;

    public FrameworkOpenHelper(Context context, String name, DatabaseErrorHandler errorHandler, SupportSQLiteOpenHelper.Callback callback, boolean debug) {
        super(context, name, null, callback.version, errorHandler);
        this.callback = callback;
        this.debug = debug;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new FrameworkSQLiteDatabase(db));
    }
}
