/*
 * Loads every image file on the IO dispatcher and copies numberSelect onto the images whose ids
 * match the selection. It then publishes the full list to permissionState before storing the
 * selection with setImages. The class wraps this as a launchable coroutine block.
 */
package app.actions

import com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel
import com.norderel.addmusictovideo.model.Image
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

suspend fun ImageSelectViewModel.loadsubscribe(selectedImages: ArrayList<Image>) {
    val images = withContext(Dispatchers.IO) {
        this@loadsubscribe.mediaRepository.providerAllImageFiles()
    }

    // The nested loop costs images times selected; if ids repeat in the selection, the last match
    // wins.
    if(selectedImages.size > 0) {
        for (image in images) {
            for (imageSelect in selectedImages) {
                if (imageSelect.id == image.id) {
                    image.numberSelect = imageSelect.numberSelect
                }
            }
        }
    }

    permissionState.setValue(images)
    this@loadsubscribe.setImages(selectedImages)
}

// loadsubscribe as the block that ImageSelectViewModel.allImagesExist launches.
class LoadSelectedImagesCoroutine(
    private val model: ImageSelectViewModel,
    private val selectedImages: ArrayList<Image>,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs loadsubscribe under the given continuation, returning COROUTINE_SUSPENDED whenever it
     * suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { model.loadsubscribe(selectedImages) }.startCoroutineUninterceptedOrReturn(continuation)
}
