/*
 * Writes a tag for the video at path on an IO thread, using the view model's video repository and
 * the cutter directory, and stores the outcome in exportState.
 */
package app.cut

import com.norderel.addmusictovideo.export_video.video_cutter.ExportCutVideoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media3.StorageDir
import app.params.CutVideoEmpty
import app.params.VideoParams
import app.videowriter.VideoTagWriter

class CutVideoTask(
    private val viewModel: ExportCutVideoViewModel,
    private val path: String
) {

    suspend fun run() {
        val cutter = viewModel.videoRepository
        val video = withContext(Dispatchers.IO) {
            VideoTagWriter(path, cutter, StorageDir.VIDEO_CUTTER_DIR).writeTag()
        }
        // A null writer result becomes CutVideoEmpty; any video becomes VideoParams.
        viewModel.exportState.value = if (video == null) {
            CutVideoEmpty
        } else {
            VideoParams(video)
        }
    }
}
