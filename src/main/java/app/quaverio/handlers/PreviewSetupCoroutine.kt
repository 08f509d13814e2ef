/*
 * Rebuilds the image preview for a ratio change: previewSetup stores the ratios, posts the first
 * image's frame, then updates quality on IO and reapplies the current theme; PreviewSetupCoroutine
 * runs it as a scope-and-continuation block.
 */
package app.quaverio.handlers

import app.media3.MediaState
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import videomodel.AspectRatio

suspend fun QuaveRioViewModel.previewSetup(
    isReset: Boolean,
    aspect: AspectRatio,
    appliedRatio: Int?
) {
    // A reset keeps ratio and pendingRatio; previousRatio and cachedResult change in every case
    // and are set before fetchFrame, which reads both.
    if (!isReset) {
        ratio = aspect; pendingRatio = appliedRatio
    }; previousRatio = aspect
    // If checkImages rejects the list, nothing after it runs: no frame, selectedIndex or theme
    // update.
    cachedResult = appliedRatio; if (!checkImages(images)) return; val url = images[0].url
    // A null frame leaves previewBitmap unchanged.
    withContext(Dispatchers.IO) { fetchFrame(url) }
        ?.let { previewBitmap.postValue(it) }; MediaState.selectedIndex = appliedRatio
    withContext(Dispatchers.IO) {

        updateQuality(isReset, this@previewSetup)
    }; updateTheme(currentTheme)
}

// The preview's output size: SD at the ratio in effect.
private fun updateQuality(isReset: Boolean, viewModel: QuaveRioViewModel) {
    QualityUpdateCoroutine(isReset, viewModel, null).invokeSuspend(Unit)
}

// previewSetup as the block that QuaveRioViewModel.launchPreview launches.
class PreviewSetupCoroutine(
    private val isReset: Boolean,
    private val viewModel: QuaveRioViewModel,
    private val aspect: AspectRatio,
    private val appliedRatio: Int?,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.previewSetup(isReset, aspect, appliedRatio) }.startCoroutineUninterceptedOrReturn(continuation)
}
