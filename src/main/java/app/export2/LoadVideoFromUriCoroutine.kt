/*
 * Loads the exported video by its Uri on the IO dispatcher and reports it as the export result, or
 * else publishes the plain file.
 */
package app.export2

import android.net.Uri
import app.media2.VideoByUriLoader
import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadVideoFromUriCoroutine(private val model: ExportMergeVideoViewModel, private val uri: Ref.ObjectRef<Uri>, private val file: File) {
    suspend fun load() {
        // uri.element is read only when load runs, so the latest value stored in the shared ref is
        // used.
        val video = withContext(Dispatchers.IO) { VideoByUriLoader(uri.element, model.videoRepository).load() }?.let { video ->
            ExportMergeVideoViewModel.reportExportResult(
                model,
                null,
                null,
                video,
                3
            )
        }
        // Runs when the loader or the report call yields null, so the export still ends with the
        // file posted and exporting cleared.
        if (video == null) {
            model.exportedFile.postValue(file)
            model.exporting = false
        }
    }

}
