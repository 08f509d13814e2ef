/*
 * Copies a video into the app's cut directory and registers it with MediaStore, returning the
 * resulting Video or null. Below Android R it writes a plain file and passes the path to
 * MediaStoreHelper.insertVideo. From R on, it inserts a pending MediaStore row under
 * AppDirs.videoCutDir, streams the bytes into it, clears the pending flag and then loads the Video
 * through VideoByUriLoader.
 */
package app.videowriter

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.media2.VideoByUriLoader
import app.media3.AppDirs
import app.media3.MediaStoreHelper
import app.media3.MediaType
import app.media3.MediaUtils
import app.media3.StorageDir
import com.norderel.addmusictovideo.model.Video
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class VideoTagWriter(
    private val inputUri: String,
    private val contextHolder: VideoCutter,
    private val storageDir: StorageDir
) {

    suspend fun writeTag(): Video? {
        val inputFile = File(inputUri)
        // The output name comes from the input file's name and its MOVIE extension, resolved by
        // MediaUtils against storageDir.
        val fileName = MediaUtils.createSaveFileName(
            contextHolder.context,
            inputFile.name,
            MediaUtils.getFileExtension(inputUri, MediaType.MOVIE),
            storageDir
        )
        val outputFile = File(AppDirs.getVideoCutDir(), fileName)
        Log.d("TAG", "writeTag: ${outputFile.absolutePath}")
        // Any file already at the target path is removed before writing.
        if (outputFile.exists()) {
            outputFile.delete()
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // The stream is opened before switching to the IO dispatcher, so an open failure
            // propagates out of writeTag.
            val stream = FileOutputStream(outputFile)
            withContext(Dispatchers.IO) {
                stream.use { outputStream ->
                    inputFile.inputStream().use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            }
            // The continuation is handed to insertVideo, which either returns its result directly
            // or suspends and resumes later. Either way, the value is cast to Video?.
            return suspendCoroutineUninterceptedOrReturn<Any?> { MediaStoreHelper.insertVideo(contextHolder.context, outputFile.absolutePath, it) } as Video?
        } else {
            val contentUri =
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            val contentValues = ContentValues().apply {
                // IS_PENDING set to 1 keeps the new item hidden from other apps until the copy is
                // finished.
                put(MediaStore.Video.Media.IS_PENDING, 1)
                put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Video.Media.RELATIVE_PATH, AppDirs.videoCutDir)
            }
            val contentResolver = contextHolder.context.contentResolver
            // If the insert fails, the method returns null and nothing is written.
            val uri = contentResolver.insert(contentUri, contentValues) ?: return null
            val stream = try {
                // A null stream, or a FileNotFoundException while opening it, also makes the
                // method return null.
                contentResolver.openOutputStream(uri) ?: return null
            } catch (e: FileNotFoundException) {
                contentValues.clear()
                return null
            }
            try {
                withContext(Dispatchers.IO) {
                    stream.use { outputStream ->
                        inputFile.inputStream().use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
                // The same ContentValues are reused, so the update resends the name and path with
                // IS_PENDING set to 0, which publishes the item.
                contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                try {
                    contentResolver.update(uri, contentValues, null, null)
                    return withContext(Dispatchers.IO) {
                        VideoByUriLoader(uri, contextHolder.repository).load()
                    }
                } catch (e: NullPointerException) {
                    try {
                        inputFile.delete()
                    } catch (ex: SecurityException) {
                        // do nothing
                    }
                    contentValues.clear()
                    return null
                }
            } catch (e: IOException) {
                // An IOException during the copy or the update deletes the inserted row, and
                // control then falls through to return null.
                Log.e("TAG", "writeTag: copy failed", e)
                contentResolver.delete(uri, null, null)
                contentValues.clear()
            }
        }
        // Only the IOException path of the R-and-later branch reaches this line.
        return null
    }

}
