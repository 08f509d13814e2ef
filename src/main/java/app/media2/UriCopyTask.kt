/*
 * Turns an incoming Uri into an Audio in one of two ways. If the authority contains the docs
 * storage name, the stream is copied into the app files folder under the name FileNameLoader
 * returns, and that file becomes the Audio. Any other Uri is read as ending in a MediaStore audio
 * id, which is looked up through a new AudioRepository. Both paths return null when a step fails.
 */
package app.media2

import android.net.Uri
import app.files.toAudio
import app.media3.FileNameLoader
import app.media3.ensureFilesDir
import com.norderel.addmusictovideo.model.Audio
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Copy Uri Google Drive vào file cục bộ (đọc qua ContentResolver/InputStream), hoặc lấy audio theo id trong path
class UriCopyTask(
    private val uri: Uri,
    private val repo: ExportRepository
) {
    suspend fun copyUri(): Audio? {
        if (uri.authority != null && uri.authority!!.contains(("com.google.android.apps.docs.storage"))) {
            val input = repo.context.contentResolver.openInputStream(uri)?.buffered() ?: return null
            try {
            val tempFile = withContext(Dispatchers.IO) { FileNameLoader(uri, repo.context, null).invokeSuspend(Unit) as String }
            val baseDir = ensureFilesDir(repo.context)
            val dstFile = File(baseDir, tempFile)
            // This rejects a name that resolves outside baseDir, such as one containing ../. Only
            // a path strictly inside baseDir followed by the separator passes.
            if (!dstFile.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                input.close()
                return null
            }
            dstFile.outputStream().buffered().use { out ->
                val buffer = ByteArray(1024)
                var read: Int

                while (input.read(buffer).also { read = it } != -1) {
                    out.write(buffer,0,read )
                }
                out.flush()
            }
            return dstFile.toAudio()
            } finally { input.close() }
        }
        else {
            val inputPath = uri.path ?: return null
            val inputFile = File(inputPath)
            // The pattern takes the text after the last colon; for example, /document/audio:42
            // gives 42. A non-numeric result becomes null through toLongOrNull.
            val MATCHING_STRING = "[^:]+$"
            val pattern = Pattern.compile(MATCHING_STRING)
            val absolutePath = inputFile.absolutePath
            val matcher = pattern.matcher(absolutePath)
            if (!matcher.find(0)) return null
            val audioId = matcher.group()

            return withContext(Dispatchers.IO) { AudioRepository(repo.context).readAudioFromUri(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audioId.toLongOrNull() ?: return@withContext null)) }
        }
    }
}
