/*
 * Extracts an SD frame from path on the IO dispatcher, passing the view model's cachedResult and
 * previousRatio to extractFrame.
 */
package app.quaverio.handlers

import app.media3.extractFrame
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import videomodel.Resolution2 as Resolution

suspend fun QuaveRioViewModel.fetchFrame(path: String) = withContext(Dispatchers.IO) {
    extractFrame(cachedResult, previousRatio, path,Resolution.SD)
}
