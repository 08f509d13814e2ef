/*
 * Room's EntityInsertionAdapter drives this insert-or-replace adapter for one of three catalogue
 * tables, and the constructor's kind picks which one for good. createQuery supplies the SQL and
 * bind fills its placeholders from the entity, so each query's column order must match the bind
 * indexes. Any kind other than 0 or 1 falls to the SongTag query and cast.
 */
package app.billing.tracks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norderel.addmusictovideo.model.OnlineSong;
import com.norderel.addmusictovideo.model.SongTag;
import com.norderel.addmusictovideo.model.Tag;

/**
 * Insert-or-replace of one catalogue row; kind 0 OnlineSong, 1 Tag, 2 SongTag.
 */
public final class OnlineSongInsertion extends EntityInsertionAdapter<Object> {
    /**
     * Fixed per adapter; an entity of another type handed to bind fails at the cast with
     * ClassCastException.
     */
    public final int kind;

    public OnlineSongInsertion(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key overwrite the stored one instead of
        // failing the insert.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `OnlineSong` (`id`,`title`,`url`,`image`,`duration`,`is_vip`,`type`,`description`,`status`,`downloadedProgress`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Tag` (`id`,`title`,`image`,`is_sound`,`created_at`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `SongTag` (`id`,`song_id`,`tag_id`) VALUES (?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Indexes are 1-based and follow the column list of the matching query; for kind 1, for
        // example, index 4 is is_sound and index 5 is created_at.
        switch (kind) {
            case 0: {
                OnlineSong song = (OnlineSong) entity;
                statement.bindLong(1, song.getId());
                bindText(statement, 2, song.getTitle());
                bindText(statement, 3, song.getUrl());
                bindText(statement, 4, song.getImage());
                statement.bindLong(5, song.getDuration());
                statement.bindLong(6, song.is_vip());
                statement.bindLong(7, song.getType());
                bindText(statement, 8, song.getDescription());
                statement.bindLong(9, song.getStatus());
                statement.bindLong(10, song.getDownloadedProgress());
                break;
            }
            case 1: {
                Tag tag = (Tag) entity;
                statement.bindLong(1, tag.getId());
                bindText(statement, 2, tag.getTitle());
                bindText(statement, 3, tag.getImage());
                statement.bindLong(4, tag.is_sound());
                bindText(statement, 5, tag.getCreated_at());
                break;
            }
            default: {
                SongTag songTag = (SongTag) entity;
                statement.bindLong(1, songTag.getId());
                statement.bindLong(2, songTag.getSong_id());
                statement.bindLong(3, songTag.getTag_id());
                break;
            }
        }
    }

    /**
     * A null text field is stored as SQL NULL, so nullable columns never reach bindString with
     * null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
