/*
 * Looks up a Video for a saved file's Uri and ends the export with it. The lookup runs on the IO
 * dispatcher through an ExportRepository. A found video goes to finishExport; otherwise the output
 * file is posted to loadingLive and isExporting is cleared. LoadImageVideoCoroutine wraps the call
 * as a launchable block.
 */
package app.fragments

import android.net.Uri
import app.media2.ExportRepository
import app.media2.loadVideoByUri
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadImageVideo(
    application: App,
    fileUri: Uri,
    viewModel: QuaveRioExportViewModel,
    outputFile: File
) {
    val exportRepository = ExportRepository(
        application,
        0
    )

    // Only the lookup leaves the caller's context; the branch below runs back on it.
    val video = withContext(Dispatchers.IO) {
        loadVideoByUri(
            fileUri,
            exportRepository
        )
    }

    if (video != null) {
        viewModel.finishExport(video = video)
    } else {
        viewModel.loadingLive.postValue(outputFile)
        viewModel.isExporting = false
    }
}

// loadImageVideo as the block that SaveVideoToGallery launches.
class LoadImageVideoCoroutine(
    private val application: App,
    private val fileUri: Uri,
    private val viewModel: QuaveRioExportViewModel,
    private val outputFile: File,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { loadImageVideo(application, fileUri, viewModel, outputFile) }.startCoroutineUninterceptedOrReturn(continuation)
}
