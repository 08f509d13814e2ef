package app.actions

import com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads every image on IO, then hands the list to permissionState.
 */
suspend fun ImageSelectViewModel.contentObserver() {
    permissionState.setValue(withContext(Dispatchers.IO) {
        this@contentObserver.mediaRepository.providerAllImageFiles()
    })
}
