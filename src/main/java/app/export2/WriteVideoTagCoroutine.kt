/*
 * Registers the finished export file with the device media store, choosing the path by storage
 * mode. Under scoped storage the copy runs as its own IO job in the view model scope. Otherwise
 * the video is inserted directly and reported the same way as a loaded one.
 */
package app.export2

import androidx.lifecycle.viewModelScope
import app.media3.AppDirs
import app.media3.MediaStoreHelper
import app.debug.DebugHelper
import com.norderel.addmusictovideo.export_video.video_merge.ExportMergeVideoViewModel
import com.norderel.addmusictovideo.model.Video
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class WriteVideoTagCoroutine(private val model: ExportMergeVideoViewModel, private val file: File) {
    suspend fun write() {
        DebugHelper.log()

        if (AppDirs.isScopedStorage()) {
            // The launched job is not awaited, so write returns before the copy finishes and
            // leaves the outcome to that coroutine.
            model.viewModelScope.launch(Dispatchers.IO, block = CopyToMediaStoreCoroutine(model, file, null) as suspend CoroutineScope.() -> Unit)
        } else {
            ExportMergeVideoViewModel.reportExportEvent("merge_video_writeTagForVideo", null)
            // insertVideo gets the raw continuation, and whatever it returns at once or resumes
            // with later becomes the result, cast to Video?.
            val video = (suspendCoroutineUninterceptedOrReturn<Any?> { MediaStoreHelper.insertVideo(model.getApplication(), file.absolutePath, it) } as Video?)?.let { video ->
                ExportMergeVideoViewModel.reportExportResult(
                    model,
                    null,
                    null,
                    video,
                    3
                )
            }
            if (video == null) {
                model.exportedFile.postValue(file)
                model.exporting = false
            }
        }
    }

}
