/*
 * Deletes one media entry off the main thread. It queries the URI with the built selection,
 * deletes the matching rows, and deletes the file named by the first row's _data column. It then
 * notifies media observers and runs PreviewAudioLaunchCoroutine on Main.
 */
package app.media

import android.net.Uri

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

import java.io.File

/**
 * Implements the suspend function type, so an instance can be passed as a coroutine block.
 */
class DeleteMediaCoroutine(
    private val activity: PreviewAudioActivity,
    private val uri: Uri,
    private val projection: Array<String>,
    private val selection: StringBuilder
) : suspend (CoroutineScope) -> Unit {
    /** The form the preview screen launches: the trailing continuation is not used. */
    constructor(activity: PreviewAudioActivity, uri: Uri, projection: Array<String>, selection: StringBuilder, continuation: Continuation<*>?) :
        this(activity, uri, projection, selection)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            activity.contentResolver.query(uri, projection, selection.toString(), null, null)
                ?.use { cursor ->
                    activity.contentResolver.delete(uri, selection.toString(), null)
                    // An empty cursor makes getString throw; the inner catch logs it, so the row
                    // delete and the notify still happen.
                    cursor.moveToFirst()
                    try {
                        val filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                        File(filePath).delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    cursor.close()
                }
            activity.contentResolver.notifyChange(Uri.parse("content://media"), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached even after failures, since every step above catches its exceptions.
        withContext(Dispatchers.Main) {
            PreviewAudioLaunchCoroutine(activity).run()
        }
    }
}
