/*
 * Publishes a finished export to the gallery and reports it to the view model. With scoped storage
 * the work goes to saveVideoToGallery on the IO dispatcher and this function returns at once.
 * Otherwise MediaStoreHelper inserts the path, and its result decides between finishExport and
 * posting the file to loadingLive with isExporting cleared.
 */
package app.fragments

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media3.MediaStoreHelper
import app.media3.AppDirs.isScopedStorage
import com.norderel.addmusictovideo.model.Video
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.io.File

suspend fun videoResult(viewModel: QuaveRioExportViewModel, outputFile: File) {
    if (isScopedStorage()) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            saveVideoToGallery(viewModel, outputFile)
        }
    } else {
        // The continuation is handed to insertVideo, and the value it resumes with is cast to
        // Video?, where null means no item was created.
        val item = suspendCoroutineUninterceptedOrReturn<Any?> { c -> MediaStoreHelper.insertVideo(
            viewModel.getApplication<Application>(),
            outputFile.absolutePath, c
        ) } as Video?
        if (item != null) {
            viewModel.finishExport(video = item)
        } else {
            viewModel.loadingLive.postValue(outputFile)
            viewModel.isExporting = false
        }
    }
}

// SaveVideoToGallery never suspends, so its body runs here directly.
fun saveVideoToGallery(viewModel: QuaveRioExportViewModel, outputFile: File) {
    SaveVideoToGallery(viewModel, outputFile, null).invokeSuspend(Unit)
}
