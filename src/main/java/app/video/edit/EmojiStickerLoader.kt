package app.video.edit

import T9.H_2
import android.content.Context
import app.quaverio.ListStickerAssetsCoroutine
import com.norderel.addmusictovideo.images.image_to_video.model.EmojiSticker
import com.norderel.addmusictovideo.videos.video_edit.ui.tool.sticker.StickerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Sets selectedStickerLiveData to the result of ListStickerAssetsCoroutine for the given sticker. */
suspend fun loadEmojiSticker(model: StickerViewModel, context: Context, sticker: EmojiSticker) {
    // The assets are listed on H_2.b, and the assignment runs back in the caller's context after
    // withContext returns.
    model.selectedStickerLiveData.value =
        withContext(H_2.b, ListStickerAssetsCoroutine(context, sticker, null) as suspend CoroutineScope.() -> Any?)
}

/** The same load as a coroutine body, in the form the sticker fragment launches (its last argument unused). */
class EmojiStickerLoader(
    private val model: StickerViewModel,
    private val context: Context,
    private val sticker: EmojiSticker,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadEmojiSticker(model, context, sticker)
}
