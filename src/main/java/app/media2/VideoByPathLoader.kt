/*
 * Finds the video whose DATA column equals dataArg exactly in the ExportRepository collection and
 * builds a Video from the first matching row. A null cursor, no row, or a null name or path yields
 * null. A zero stored duration is replaced by DurationLoader's result on the IO dispatcher.
 * Timestamps are logged after the query and just before returning, bracketing the row read.
 */
package app.media2

import android.content.ContentUris
import android.provider.MediaStore
import android.util.Log
import app.media3.DurationLoader
import com.norderel.addmusictovideo.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoByPathLoader(private val owner: ExportRepository, private val dataArg: String) {

    suspend fun load(): Video? {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED
        )

        // The path is bound as a selection argument, so its characters are not read as SQL, and
        // the match is exact rather than a prefix.
        val cursor = owner.context.contentResolver
            .query(
                owner.collectionUri, projection,
                MediaStore.Video.Media.DATA + " = ?",
                arrayOf(dataArg),
                null)

        Log.d("dsssssssssssssssssssss", "writeTag 2: ${System.currentTimeMillis()}")

        if (cursor != null) {
            cursor.use {
                val idColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val nameColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val dataColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val lengthColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val dateColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                // If several rows share the path, only the first is used. Exceptions from the
                // query or getColumnIndexOrThrow are not caught here.
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(idColumn)
                    val nameVideo: String = cursor.getString(nameColumn) ?: return null
                    val dataVideo: String = cursor.getString(dataColumn) ?: return null
                    val intoDate: Int = cursor.getInt(dateColumn)
                    val length: Int = cursor.getInt(lengthColumn)
                    val dataLength =
                        if (length == 0) withContext(Dispatchers.IO) {DurationLoader(dataVideo, null).invokeSuspend(Unit) as Int} else length
                    val contentUri =
                        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                    Log.d("dsssssssssssssssssssss", "writeTag 3: ${System.currentTimeMillis()}")
                    return Video(id, contentUri, dataVideo, nameVideo, dataLength, intoDate)

                }
                cursor.close()
            }
        }
        return null
    }

}
