/*
 * Handles callbacks for the image selection screen, and the constructor id chooses the action. The
 * actions are checking and reloading a picked list, removing one selected image, opening the image
 * picker with the current selection, or refilling the adapter.
 */
package app.images

import android.content.Intent
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity
import com.norderel.addmusictovideo.model.Image
import fragments.ImageSelectFragment as ButtonAdapter

internal class ImageListCallback(private val fragment: ButtonAdapter, private val id: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val list = p1 as ArrayList<Image>
                // Images are reloaded only when checkImages accepts the new list.
                if (fragment.viewModel.checkImages(list))
                    fragment.viewModel.loadImages()
            }
            1 -> {
                val pos = p1 as Int
                val list = fragment.viewModel.selectedImages.value
                // removeAt changes the list held by selectedImages in place without setting a new
                // value, and pos must be a valid index or it throws.
                list?.removeAt(pos)
                val updatedList = fragment.viewModel.selectedImages.value
                if (updatedList != null) {
                    fragment.viewModel.checkImages(updatedList)
                }
                // Unlike id 0, loadImages runs whatever checkImages returns.
                fragment.viewModel.loadImages()
            }
            2 -> {
                val activity = fragment.requireActivity()
                val launcher = (fragment.activityLazy.value).mediaPickerLauncher
                // The !! throws if selectedImages holds no value yet.
                val list = fragment.viewModel.selectedImages.value!!
                val intent = Intent(activity, ImageSelectActivity::class.java)
                intent.putExtra(
                    "mode",
                    1
                )
                intent.putExtra("list_image_still", list)
                launcher.launch(intent)
            }
            else -> {
                fragment.imageAdapter?.apply {
                    // Copying into a new ArrayList keeps the adapter from sharing the caller's
                    // list.
                    items = ArrayList(
                        p1 as ArrayList<Image>
                    )
                    notifyDataSetChanged()
                }
            }
        }
    }
}
