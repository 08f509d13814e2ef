package app.media

import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadPreview(activity: PreviewVideoActivity) {
    // Waits 1.5 s, then builds the player on the main thread, since it touches views.
    delay(1_500)
    withContext(Dispatchers.Main) {
        activity.initVideoPlayer(activity)
    }
}
