/*
 * Reads the video at a given content URI and builds a Video from its first row. There is no
 * selection or sort order, so the result depends on which rows that URI returns. A null cursor, an
 * empty result, or a null name or path gives null.
 */
package app.media2

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import app.media3.DurationLoader
import com.norderel.addmusictovideo.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoByUriLoader(private val uri:Uri, private val owner: ExportRepository) {

    suspend fun load(): Video? {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED
        )

        val cursor = owner.context.contentResolver
            .query(uri, projection, null,null, null)

        if (cursor != null) {
            cursor.use {
                val idColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val dataColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val lengthColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val dateColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                // A zero duration is replaced by DurationLoader's result on the IO dispatcher and
                // kept even if still zero. Exceptions from the query or column lookups are not
                // caught.
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(idColumn)

                    val nameVideo: String = cursor.getString(nameColumn) ?: return null
                    val dataVideo: String = cursor.getString(dataColumn)?: return null
                    val intoDate: Int = cursor.getInt(dateColumn)
                    val length: Int = cursor.getInt(lengthColumn)
                    val dataDuration =
                        if (length == 0) withContext(Dispatchers.IO) {DurationLoader(dataVideo, null).invokeSuspend(Unit) as Int} else length
                    // The returned content URI is rebuilt from the external video collection and
                    // the row id, not copied from the uri argument.
                    val contentUri =
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    return Video(id, contentUri, dataVideo, nameVideo, dataDuration, intoDate)
                }
                cursor.close()
            }
        }
        return null
    }

}
