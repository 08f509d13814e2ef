/*
 * Groups the song DAO, the tag DAO and a SongDatabase reference so the coroutine bodies can reach
 * them through one object. A null for any of the three fails at construction rather than later
 * during a query.
 */
package app.songs;

import kotlin.jvm.internal.Intrinsics;

import app.billing.tracks.SongDao;
import app.billing.tracks.TagDao;
import app.billing.tracks.SongDatabase;

public final class SongDaoHolder {
    public final SongDao onlineSongDao;
    public final TagDao tagDao;
    public final SongDatabase songTagDao;

    public SongDaoHolder(SongDao onlineSongDao, TagDao tagDao, SongDatabase songTagDao) {
        Intrinsics.checkNotNullParameter(onlineSongDao, "onlineSongDao");
        Intrinsics.checkNotNullParameter(tagDao, "tagDao");
        Intrinsics.checkNotNullParameter(songTagDao, "songTagDao");
        this.onlineSongDao = onlineSongDao;
        this.tagDao = tagDao;
        this.songTagDao = songTagDao;
    }
}
