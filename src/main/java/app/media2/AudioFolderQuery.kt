/*
 * Lists the audio files whose stored path starts with a given folder prefix, newest first. It runs
 * one query on the repository's MediaStore content URI and turns each usable row into an Audio.
 * The repository supplies the Context and the URI. Each call of invokeSuspend builds and returns a
 * fresh list. Rows are left out when they have no path or name, when MediaStoreHelper.isAudioFile
 * rejects the path, or when the duration is still 0 after a fallback read.
 */
package app.media2

import android.content.ContentUris
import android.provider.MediaStore
import android.util.Log
import app.media3.DurationLoader
import app.media3.MediaStoreHelper
import com.norderel.addmusictovideo.model.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Query audios có đường dẫn bắt đầu bằng folder
class AudioFolderQuery(
    private val folder: String,
    private val repo: AudioRepository
) {

    suspend fun invokeSuspend(): ArrayList<Audio> {
        val audios = ArrayList<Audio>()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.BOOKMARK
        )
        Log.d("TAG", "queryAudios: xxxxxxxxxxxxxxxxx $folder")

        // This is a prefix match. For example, folder /storage/emulated/0/Music becomes the
        // argument /storage/emulated/0/Music%, so any path that begins with that text matches,
        // including files in deeper subfolders.
        val condition = MediaStore.Audio.Media.DATA + " LIKE ?"
        val arguments = arrayOf(
            folder + "%"
        )
        val orderBy: String = MediaStore.Audio.Media.DATE_ADDED + " DESC"

        // A null cursor skips the loop, and the method returns an empty list. use closes the
        // cursor even when getColumnIndexOrThrow throws for a missing column.
        repo.context.contentResolver.query(repo.contentUri, projection, condition, arguments, orderBy)?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
            val addedColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
            val imageColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BOOKMARK)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val url = cursor.getString(dataColumn) ?: continue

                if (!MediaStoreHelper.isAudioFile(url)) continue

                val title = cursor.getString(displayNameColumn) ?: continue
                val dateAdded = cursor.getInt(addedColumn)
                val image = cursor.getString(imageColumn)

                var duration = cursor.getInt(durationColumn)
                // A stored duration of 0 triggers a read of the file through DurationLoader on the
                // IO dispatcher. If the result is still 0, the next check drops the row.
                if (duration == 0) {
                    duration = withContext(Dispatchers.IO) { DurationLoader(url, null).invokeSuspend(Unit) as Int }
                }
                if (duration == 0) continue

                val audioUri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id
                )

                val audio = Audio(
                    id,
                    audioUri,
                    url,
                    title,
                    duration,
                    dateAdded )

                // The BOOKMARK text is copied into image only when the column is non-null;
                // otherwise image is not assigned.
                if (image != null) {
                    audio.image = image
                }

                audios.add(audio)
            }
        }
        return audios
    }
}
