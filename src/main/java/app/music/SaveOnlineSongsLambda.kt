/*
 * Stores an online music response in three ordered steps. Tags, then online songs, are inserted on
 * IO through the view model's insert requests. Each song tag is then inserted through the song-tag
 * DAO inside its own database transaction, so a failure affects only that one tag.
 */
package app.music

import app.songs.InsertOnlineSongs
import app.songs.InsertTags
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import com.norderel.addmusictovideo.model.OnlineMusicResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveOnlineSongsLambda(
    private val viewModel: SelectMusicViewModel,
    private val response: OnlineMusicResponse
) {
    suspend fun invokeSuspend() {
        val tags = response.tags
        val tagQuery = viewModel.offlineDetailCases.insertTags
        withContext(Dispatchers.IO) {
            InsertTags(tags, tagQuery.request, null).invokeSuspend(Unit)
        }

        val songs = response.onlineSongs
        val songsSelectCases = viewModel.offlineDetailCases.insertOnlineSongs
        withContext(Dispatchers.IO) {
            InsertOnlineSongs(songs, songsSelectCases.request, null).invokeSuspend(Unit)
        }

        val songTags = response.songTags
        val insertSongTags = viewModel.offlineDetailCases.insertSongTags.request
        // Each song tag is inserted in its own transaction; a failure only skips that tag
        for (tag in songTags) {
            // This loop runs on the caller's dispatcher; only the two earlier inserts are moved to
            // IO.
            try {
                val db = insertSongTags.songTagDao
                val db2 = db.db
                // Room throws here if called inside a suspending transaction; the catch logs the
                // error and moves on to the next tag.
                db2.assertNotSuspendingTransaction()
                db2.beginTransaction()
                try {
                    db.onlineSongInsertion.insert(tag)
                    // Without this mark, endTransaction rolls the insert back.
                    db2.setTransactionSuccessful()
                } finally {
                    // Runs even when insert throws, so the transaction is always closed.
                    db2.endTransaction()
                }
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }
    }
}
