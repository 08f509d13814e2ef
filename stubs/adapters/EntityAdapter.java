// Stand-in for AndroidX Room internals: a generated DAO's insertion adapter of one entity.
package adapters;

import androidx.room.RoomDatabase;

public final class EntityAdapter {
    public final RoomDatabase database;
    public final int kind;

    public EntityAdapter(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
