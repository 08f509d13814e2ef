/*
 * Finds videos in MediaStore whose display name starts with any of the keywords and turns each row
 * into a Video, using the context and collection held by queryParams. A row is dropped when its
 * path or name is null, when its extension is in ExportRepository.excludedExtensions, or when its
 * duration is still zero after a fallback load on the IO dispatcher.
 */
package app.media2

import android.content.ContentUris
import android.provider.MediaStore
import app.media3.DurationLoader
import app.pool.ObjectPools
import com.norderel.addmusictovideo.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class MediaStoreVideoQuery(
    private val keywords: List<String>,
    private val queryParams: ExportRepository
) {

    suspend fun query(): ArrayList<Video> {
        // Builds one LIKE clause per keyword, joined with OR, so two keywords give two
        // placeholders, each matching one selectionArgs entry by position.
        val selection = keywords.joinToString(" OR ") {
            (MediaStore.Video.VideoColumns.DISPLAY_NAME + " LIKE ?")
        }
        // Each keyword becomes a prefix pattern: "VID" turns into "VID%", which matches names that
        // start with VID. A % or _ inside a keyword also acts as a LIKE wildcard.
        val selectionArgs = keywords.map { "$it%" }.toTypedArray()

        val videos = ArrayList<Video>()
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED
        )
        // If the resolver returns null, the use block is skipped and an empty list is returned.
        queryParams.context.contentResolver.query(
            queryParams.collection,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            cursor.apply {
                val columnData = getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val idColumn = getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val displayName = getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val columnDuration = getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val dateAddedColumn = getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                while (moveToNext()) {
                    val id = getLong(idColumn)
                    val dateAdded = getInt(dateAddedColumn)
                    val path = getString(columnData)
                    if (path != null) {
                        // Skip files whose extension is excluded
                        if (File(path).extension in ExportRepository.excludedExtensions) {
                            continue
                        }
                        val name = getString(displayName) ?: continue
                        // A stored duration of zero triggers DurationLoader, which reads the
                        // duration from the file path off the main thread.
                        var duration = getInt(columnDuration)
                        if (duration == 0) {
                            duration = withContext(Dispatchers.IO) {
                                DurationLoader.loadDuration(path)
                            }
                        }
                        // Rows whose duration is still zero after the fallback are left out of the
                        // result.
                        if (duration != 0) {
                            // The Uri is built from the row id appended to the external video
                            // content Uri.
                            val contentUri = ContentUris.withAppendedId(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                            )
                            videos.add(Video(id, contentUri, path, name, duration, dateAdded))
                        }
                    }
                }
                close()
            }
        }
        ObjectPools.log("$videos")
        return videos
    }

}
