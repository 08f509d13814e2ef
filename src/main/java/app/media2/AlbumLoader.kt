/*
 * Builds the video albums from the MediaStore collection that ExportRepository exposes. load reads
 * every row newest first and skips rows with an excluded extension, no path or no name. A zero
 * duration is filled in through DurationLoader, and videos still at zero are dropped. The
 * remaining videos form an all-videos album, followed by one album per parent folder, titled by
 * the path segment before the file name.
 */
package app.media2

import android.content.ContentUris
import android.provider.MediaStore
import app.media3.DurationLoader
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.Album
import com.norderel.addmusictovideo.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.regex.Pattern

class AlbumLoader(private val owner: ExportRepository) {

    /**
     * An empty list comes back when nothing usable is found. An exception while querying or
     * reading is printed, and the videos gathered up to that point are still grouped.
     */
    suspend fun load(): ArrayList<Album> {
        val videoList = arrayListOf<Video>()
        val albumsList = arrayListOf<Album>()
        // Folders are recorded before the name and duration checks, so a folder can end up with no
        // surviving video; the grouping below skips those. Being a HashSet, it does not keep the
        // folder albums in date order.
        val subFolders = HashSet<String>()
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED
        )

        try {
            val cursor = owner.context.contentResolver
                .query(owner.collectionUri, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")
            if (cursor != null) {
                cursor.use {
                    val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                    val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                    val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                    val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val data = cursor.getString(dataColumn) ?: continue
                        if (ExportRepository.excludedExtensions.contains(File(data).extension)) {
                            continue
                        }
                        // folder path without the file name
                        val pattern:Pattern = Pattern.compile("[^/]+$")
                        // The regex strips the last path segment, so
                        // "/storage/emulated/0/DCIM/Camera/clip.mp4" becomes
                        // "/storage/emulated/0/DCIM/Camera/", keeping the trailing slash.
                        val matcher = pattern.matcher(data)
                        val path: String = matcher.replaceAll("")
                        subFolders.add(path)

                        val name: String = cursor.getString(nameColumn) ?: continue
                        val length: Int = cursor.getInt(durationColumn)
                        // A stored duration of zero runs DurationLoader with the file path on the
                        // IO dispatcher and casts its result to Int. If that is also zero, the
                        // check below leaves the video out.
                        val dataDuration = if (length == 0) withContext(Dispatchers.IO) {
                            DurationLoader(
                                data
                            , null).invokeSuspend(Unit) as Int
                        } else length
                        if (dataDuration != 0) {
                            val intoDate: Int = cursor.getInt(dateColumn)
                            val contentUri =
                                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                            videoList.add(Video(id, contentUri, data, name, dataDuration, intoDate))
                        }
                    }
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (videoList.size > 0) {
            albumsList.add(Album(owner.context.getString(R.string.txt_all_video), videoList))
            // Each folder rescans the whole video list and recomputes every video's folder with
            // the same regex, so videos inside an album stay newest first.
            for (subFolder in subFolders) {
                var subList = ArrayList<Video>()
                for (v in videoList) {
                    val pattern:Pattern = Pattern.compile("[^/]+$")
                    val matcher = pattern.matcher(v.url)
                    val path = matcher.replaceAll("")
                    if (subFolder == path){
                        subList.add(v)
                    }
                }
                if (subList.isNotEmpty()){
                    // The title is the second-to-last segment: ".../Camera/clip.mp4" splits to
                    // [..., "Camera", "clip.mp4"], giving "Camera". A path with no slash makes
                    // index -1 throw, and the full path is used instead.
                    val d = try {
                        val paths = subList[0].url.split("/")
                        paths[paths.size-2]
                    }catch (e:Exception){
                        subList[0].url
                    }
                    albumsList.add(Album(d, subList))
                }
            }
        }
        return albumsList
    }

}
