package app.media

import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/** loadPreview as the coroutine body the preview screen launches; the continuation is not used. */
class PreviewLoadCoroutine(val activity: PreviewVideoActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPreview(activity)
}
