/*
 * Immutable wrapper around a single SongDaoHolder, fixed at construction.
 */
package app.offline;

import app.songs.SongDaoHolder;

public final class SongsQuery {
   public final SongDaoHolder request;

   public SongsQuery(SongDaoHolder request) {
      this.request = request;
   }
}
