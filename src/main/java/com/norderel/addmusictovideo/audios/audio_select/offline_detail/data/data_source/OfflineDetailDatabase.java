/*
 * Declares a Room database with three abstract accessors, each returning an object that the
 * implementation subclass builds.
 */
package com.norderel.addmusictovideo.audios.audio_select.offline_detail.data.data_source;

import androidx.room.RoomDatabase;

import app.billing.tracks.SongDao;
import app.billing.tracks.SongDatabase;
import app.billing.tracks.TagDao;

public abstract class OfflineDetailDatabase extends RoomDatabase {
    public abstract SongDao onlineSongDao();

    public abstract TagDao songTagDao();

    public abstract SongDatabase tagDao();
}
