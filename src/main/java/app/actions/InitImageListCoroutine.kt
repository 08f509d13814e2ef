/*
 * Loads the images for a selection on the IO dispatcher, then delivers the list to the callback on
 * the main thread.
 */
package app.actions

import com.norderel.addmusictovideo.feature.image_select.ImageSelectViewModel
import com.norderel.addmusictovideo.model.Image
import android.content.Context
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImageSelectViewModel.total(listSelected: ArrayList<Image>, applicationContext: Context , callback:(ArrayList<Image>) -> Unit) {
    showLoading()
    val mListImage = withContext(Dispatchers.IO) {
        mediaRepository.loadImages(listSelected, applicationContext)
    }

    // In mode 1 the current images are appended after the loaded ones; for example, 3 loaded plus
    // 2 current gives 5.
    if(mode == 1) {
        this.imagesLiveData.value?.let { images ->
            mListImage.addAll(images as ArrayList<Image>)
        }
    }
    withContext(Dispatchers.Main){
        callback(mListImage)
    }

}
