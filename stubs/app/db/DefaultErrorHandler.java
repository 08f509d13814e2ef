// Stand-in for AndroidX SQLite internals: the platform's default handling of a corrupt database.
package app.db;

import android.database.DefaultDatabaseErrorHandler;

public final class DefaultErrorHandler extends DefaultDatabaseErrorHandler {
}
