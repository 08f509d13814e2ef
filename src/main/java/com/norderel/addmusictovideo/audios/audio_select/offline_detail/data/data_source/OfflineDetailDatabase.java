package com.norderel.addmusictovideo.audios.audio_select.offline_detail.data.data_source;

import database.DatabaseTransaction;

import app.billing.tracks.MultiTypeHolder;
import app.billing.tracks.SongDatabase;
import app.billing.tracks.TagDao;

/**
 * Declares the three accessors; the generated subclass builds each one lazily on first call.
 */
public abstract class OfflineDetailDatabase extends DatabaseTransaction {
    public abstract MultiTypeHolder onlineSongDao();

    public abstract TagDao songTagDao();

    public abstract SongDatabase tagDao();
}
