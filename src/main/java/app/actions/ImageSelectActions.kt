/*
 * Runs one of three actions on the image-selection activity. Action 0 updates the two arrow views,
 * action 1 moves on to the preview or to music selection, and any other number hands the chosen
 * images back to the caller.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import app.ui.binding.ActivityImageSelectBinding
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity
import com.norderel.addmusictovideo.feature.image_select.ImageSelectActivity
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity
import com.norderel.addmusictovideo.model.Image
import java.util.ArrayList

class ImageSelectActions(
    val target: ImageSelectActivity,
    val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when(action) {
            0 -> {
                com.bumptech.glide.d_2.J((target.binding as ActivityImageSelectBinding).ivDown)
                com.bumptech.glide.d_2.v((target.binding as ActivityImageSelectBinding).ivUp)
            }
            1 -> {
                // with an audio already chosen go straight to the preview, otherwise pick music first
                target.selectedAudio?.let { audio ->
                    QuaveRioActivity.start(target, target.viewModel.imagesLiveData.value as ArrayList<Image>, audio)
                    // Unit is non-null, so the elvis branch runs only when selectedAudio is null.
                    Unit
                } ?: androidx.work.F_2.W(target, target.viewModel.imagesLiveData.value as ArrayList<Image>)
            }
            else -> {
                val list = target.viewModel.imagesLiveData.value as ArrayList<Image>
                val intent = Intent(target, QuaveRioActivity::class.java)
                intent.putExtra("image", list)
                target.setResult(Activity.RESULT_OK, intent)
                // setResult comes before finish so the caller receives the image list under the
                // "image" key.
                target.finish()
            }
        }
    }

}
