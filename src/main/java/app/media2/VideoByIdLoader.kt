/*
 * Looks up one video in the ExportRepository collection by its _ID, passed as a bound selection
 * argument, and turns the first matching row into a Video. It returns null when the cursor is null
 * or empty, or when the row has no name or path.
 */
package app.media2

import android.content.ContentUris
import android.provider.MediaStore
import app.media3.DurationLoader
import com.norderel.addmusictovideo.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoByIdLoader(private val owner: ExportRepository, private val idArg: String) {

    /**
     * Unlike AlbumLoader, there is no try/catch, extension filter or zero-duration drop. Query
     * errors and missing columns from getColumnIndexOrThrow reach the caller, and a duration still
     * zero after DurationLoader is kept.
     */
    suspend fun load(): Video? {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED
        )

        val cursor = owner.context.contentResolver
            .query(
                owner.collectionUri, projection,
                MediaStore.Video.Media._ID + " = ?",
                arrayOf(idArg),
                null)

        if (cursor != null) {
            cursor.use {
                val idColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val dataColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val lengthColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val dateColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(idColumn)
                    // DATE_ADDED is read as a Long and narrowed to Int to fit the Video
                    // constructor.
                    val modified =
                        cursor.getLong(dateColumn).toInt()
                    val nameVideo: String = cursor.getString(nameColumn) ?: return null
                    val dataVideo: String = cursor.getString(dataColumn) ?: return null

                    val length: Int = cursor.getInt(lengthColumn)
                    val dataLength = if (length == 0) withContext(Dispatchers.IO){DurationLoader(dataVideo, null).invokeSuspend(Unit) as Int} else length
                    // The content URI is built from MediaStore's external video collection plus
                    // the row id, whatever URI owner.collectionUri names.
                    val contentUri =
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    val video = Video(id, contentUri, dataVideo, nameVideo, dataLength, modified)
                    return video
                }
                cursor.close()
            }
        }
        return null
    }

}
