/*
 * Registers an exported video file with the gallery, choosing the route by storage model, and
 * reports the outcome to the edit-export view model.
 */
package app.export

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media3.AppDirs
import app.media3.MediaStoreHelper
import com.norderel.addmusictovideo.model.Video
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ExportVideoFromFile(
    private val viewModel: ExportEditVideoViewModel,
    private val videoFile: File
) {

    suspend fun run() {
        if (AppDirs.isScopedStorage()) {
            // Fire-and-forget: run returns right after launching, without waiting for the save.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.saveVideoToGallery(videoFile)
            }
        } else {
            val path = videoFile.absolutePath
            // The continuation goes to insertVideo, which either returns the video directly or
            // resumes run later; the result is cast to a nullable Video.
            val video = suspendCoroutineUninterceptedOrReturn<Any?> { MediaStoreHelper.insertVideo(viewModel.getApplication<Application>(), path, it) } as Video?

            if (video != null) {
                viewModel.logEvent(data = video)
            } else {
                viewModel.audioFile.postValue(videoFile)
                viewModel.isExporting = false
            }
        }
    }
}
