package app.video.edit

import T9.H_2
import app.quaverio.LoadEmojisCoroutine
import com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker.StickerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Loads the sticker list and sets it on stickerLiveData. */
suspend fun StickerViewModel.loadStickers() {
    // The list loads on H_2.b and is assigned back in the caller's context.
    stickerLiveData.value = withContext(H_2.b, LoadEmojisCoroutine(2, null) as suspend CoroutineScope.() -> Any?)
}

/** The same load as a coroutine body, in the form the sticker fragment launches (its second argument unused). */
class StickerLoader(private val model: StickerViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadStickers()
}
