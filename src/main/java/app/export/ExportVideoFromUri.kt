/*
 * Loads a video from uri on an IO thread through the export repository, then either logs it
 * through the view model or, when loading yields null, posts addedFile to audioFile and clears
 * isExporting.
 */
package app.export

import android.net.Uri
import com.norderel.addmusictovideo.export_video.add_music_to_video.ExportEditVideoViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.VideoByUriLoader

class ExportVideoFromUri(
    private val viewModel: ExportEditVideoViewModel,
    private val uri: Uri,
    private val addedFile: File
) {

    suspend fun run() {
        val repository = viewModel.exportRepository
        val video = withContext(Dispatchers.IO) {
            VideoByUriLoader(uri, repository).load()
        }

        if (video != null) {
            viewModel.logEvent(data = video)
        } else {
            viewModel.audioFile.postValue(addedFile)
            viewModel.isExporting = false
        }
    }
}
