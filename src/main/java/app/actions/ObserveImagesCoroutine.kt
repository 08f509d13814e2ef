/*
 * Reloads every image file on the IO dispatcher and publishes the list to permissionState without
 * copying any selection numbers. The class wraps this as a launchable coroutine block.
 */
package app.actions

import com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

suspend fun ImageSelectViewModel.contentObserver() {
    permissionState.setValue(withContext(Dispatchers.IO) {
        this@contentObserver.mediaRepository.providerAllImageFiles()
    })
}

// contentObserver as the block that ImageSelectActivity launches.
class ObserveImagesCoroutine(private val model: ImageSelectViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts contentObserver under the given continuation, returning COROUTINE_SUSPENDED if it
     * suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { model.contentObserver() }.startCoroutineUninterceptedOrReturn(continuation)
}
