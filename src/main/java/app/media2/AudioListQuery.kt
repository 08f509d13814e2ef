/*
 * Lists MediaStore audio whose file path starts with any of the given prefixes, newest first. The
 * function drops rows with a null path or name and rows whose path MediaStoreHelper does not
 * accept as audio. It also drops rows whose duration is still 0 after reading it from the file.
 * Each remaining row becomes an Audio with a content URI built from its id. When the resolver
 * returns a null cursor, the result is an empty list.
 */
package app.media2

import android.content.ContentUris
import android.provider.MediaStore
import com.norderel.addmusictovideo.model.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioRepository.audioListQuery(paths: List<String>): ArrayList<Audio> {
    // One LIKE clause per path; each argument matches everything under that path.
    val selection = paths.joinToString(" OR ") { "_data LIKE ? " }
    val selectionArgs = paths.map { it + "%" }.toTypedArray()
    val dst = ArrayList<Audio>()
    val projection = arrayOf(
        "_id",               // 0
        "_data",             // 1
        "_display_name",     // 2
        "duration",          // 3
        "date_added",        // 4
        "bookmark",          // 5
    )
    val cursor = context.contentResolver.query(contentUri, projection, selection, selectionArgs, "date_added DESC")
        ?: return dst
    cursor.use { c ->
        val index1 = c.getColumnIndexOrThrow("_data")
        val index0 = c.getColumnIndexOrThrow("_id")
        val index2 = c.getColumnIndexOrThrow("_display_name")
        val index3 = c.getColumnIndexOrThrow("duration")
        val index4 = c.getColumnIndexOrThrow("date_added")
        val index5 = c.getColumnIndexOrThrow("bookmark")
        while (c.moveToNext()) {
            val id = c.getLong(index0)
            val data = c.getString(index1) ?: continue
            if (!app.media3.MediaStoreHelper.isAudioFile(data)) continue
            val displayName = c.getString(index2) ?: continue
            val dateAdded = c.getInt(index4)
            val bookmarkVal = c.getString(index5)
            val duration0 = c.getInt(index3)
            // A stored duration of 0 makes the function read the length from the file on the IO
            // dispatcher.
            val duration1 = if (duration0 == 0) {
                withContext(Dispatchers.IO) { app.media3.MediaStoreHelper.readDurationMillis(data).toInt() }
            } else duration0
            if (duration1 == 0) continue
            val entryUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
            val item = Audio(id = id, uri = entryUri, url = data, name = displayName, duration = duration1, timeAdded = dateAdded)
            // The bookmark column, when present, is stored as the item's image.
            bookmarkVal?.let { item.image = it }
            dst.add(item)
        }
    }
    return dst
}
