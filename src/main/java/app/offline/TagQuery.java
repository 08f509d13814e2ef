/*
 * Same shape as SongsQuery: one final SongDaoHolder, set by the constructor.
 */
package app.offline;

import app.songs.SongDaoHolder;

public final class TagQuery {
   public final SongDaoHolder request;

   public TagQuery(SongDaoHolder request) {
      this.request = request;
   }
}
