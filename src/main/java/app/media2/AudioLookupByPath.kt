/*
 * Looks up one MediaStore audio row by its exact file path and turns it into an Audio. It returns
 * null when the cursor is null, no row matches, or the name or path is null. Only the first
 * matching row is read. Unlike the list query, it does not check the path with isAudioFile and
 * does not read a bookmark. It also keeps a row whose duration stays 0.
 */
package app.media2

import android.content.ContentUris
import android.provider.MediaStore
import com.norderel.addmusictovideo.model.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioRepository.audioLookupByPath(path: String): Audio? {
    val projection = arrayOf(
        "_id",               // 0
        "_data",             // 1
        "_display_name",     // 2
        "duration",          // 3
        "date_added",        // 4
    )
    // "_data = ?" compares the whole path, so a prefix or a path that differs in any character
    // finds nothing.
    val cursor = context.contentResolver.query(contentUri, projection, "_data = ?", arrayOf(path), null)
        ?: return null
    cursor.use { c ->
        val index0 = c.getColumnIndexOrThrow("_id")
        val index2 = c.getColumnIndexOrThrow("_display_name")
        val index1 = c.getColumnIndexOrThrow("_data")
        val index3 = c.getColumnIndexOrThrow("duration")
        val index4 = c.getColumnIndexOrThrow("date_added")
        if (!c.moveToFirst()) return null
        val id = c.getLong(index0)
        val displayName = c.getString(index2) ?: return null
        val data = c.getString(index1) ?: return null
        val dateAdded = c.getInt(index4)
        val duration0 = c.getInt(index3)
        // Here a 0 from the file read is returned as the duration instead of skipping the row.
        val duration1 = if (duration0 == 0) {
            withContext(Dispatchers.IO) { app.media3.MediaStoreHelper.readDurationMillis(data).toInt() }
        } else duration0

        val entryUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
        return Audio(
            id = id,
            uri = entryUri,
            url = data,
            name = displayName,
            duration = duration1,
            timeAdded = dateAdded,
        )
    }
}
