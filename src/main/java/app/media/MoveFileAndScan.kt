/*
 * Moves an exported media file to a new path and keeps the media index in step. The extension's
 * MIME type flags the export as audio or video in exportParams. A successful renameTo is followed
 * by deleting the old index row, scanning the new path and calling onFileMoved on the main thread.
 * If the rename fails on API 30 or later, a MediaStore write request goes to the activity's
 * resultLauncher instead. Otherwise a missing source or a failed rename does nothing.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentUris
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun moveFileAndScan(
    file: File,
    file2: File,
    contentResolver: ContentResolver,
    baseActivity: BaseActivity<*>,
    uriExport: Long,
) {
    // An unknown extension gives null, so neither flag is set; a known one requires exportParams
    // to be non-null.
    val guessContentTypeFromName = MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(file.extension)
    if (guessContentTypeFromName != null) {
        if (guessContentTypeFromName.startsWith("audio", false)) {
            baseActivity.exportParams!!.isAudio = true
        } else if (guessContentTypeFromName.startsWith("video", false)) {
            baseActivity.exportParams!!.isVideo = true
        }
    }
    if (file.exists()) {
        if (file.renameTo(file2)) {
            // Removes the index row that still points at the old absolute path.
            contentResolver.delete(
                MediaStore.Files.getContentUri("external"),
                "_data=?",
                arrayOf(file.absolutePath)
            )
            MediaScannerConnection.scanFile(
                baseActivity, arrayOf(file2.toString()),
                null, null
            )
            withContext(Dispatchers.Main) {
                baseActivity.onFileMoved(file, file2)
            }
        } else if (Build.VERSION.SDK_INT >= 30) {
            // Umbenennen nicht erlaubt: Schreibzugriff über MediaStore anfragen
            val contentUri: Uri =
                if (baseActivity.exportParams!!.isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            // uriExport is used as a row id, and any file not flagged as video is looked up in the
            // audio collection.
            val uriD = ContentUris.withAppendedId(contentUri, uriExport)
            val pendingIntent = MediaStore.createWriteRequest(
                contentResolver,
                androidx.work.F_2.M(uriD) as Collection<Uri>
            )
            val withAppendedId2 = ContentUris.withAppendedId(contentUri, uriExport)
            baseActivity.exportParams?.uri = withAppendedId2
            baseActivity.exportParams?.newFile = file2
            baseActivity.exportParams?.oldFile = file
            baseActivity.resultLauncher.launch(
                IntentSenderRequest.Builder(
                    pendingIntent.intentSender
                ).build()
            )
        }
    }
}
