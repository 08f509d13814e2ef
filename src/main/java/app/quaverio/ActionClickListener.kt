/*
 * Turns one click into one of the trim dialog's actions, chosen by the action code given at
 * construction: 0 closes, 1 confirms the trim, 2 to 5 step the seekbar's start or end, and any
 * other code, such as 6, toggles playback.
 */
package app.quaverio

import android.view.View
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity

class ActionClickListener(val owner: TrimDialogFragment,val action:Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0 -> owner.dismiss()
            1 -> owner.apply {
                // trimConfirmed is set before dismiss so the fragment's onDismiss keeps the
                // handled item instead of clearing it.
                trimConfirmed = true;dismiss()
                getTrimViewModel().apply {
                    val t1 = startLive.value!!;floatingItem.startTime = t1
                    val t2 = endLive.value!!; floatingItem.endTime = t2
                    val dr1 = stateLive.value
                    // visible is true only when stateLive equals the trimmed length: start 2000
                    // and end 12000 give 10000, which matches a stateLive of 10000; a null
                    // stateLive gives false.
                    val dur = t2 - t1; floatingItem.visible = dr1?.equals(dur) ?: false
                    floatingItem.isEdited = true
                    (requireActivity() as QuaveRioActivity).apply {
                        viewModel.seekPosition(floatingItem.startTime)
                        viewModel.progressLiveData.value = floatingItem.startTime
                        binding.floatingView.updateItem(floatingItem) ;updateFloatingItems()
                    }
                }
            }
            2 -> owner.requireBinding().timeSeekbar.increaseStart()
            3 -> owner.requireBinding().timeSeekbar.decreaseStart()
            4 -> owner.requireBinding().timeSeekbar.increaseEnd()
            5 -> owner.requireBinding().timeSeekbar.decreaseEnd()

            else -> owner.getTrimViewModel().apply {
                mediaPlayer.let {
                    if (it.isPlaying) {
                        if (it.isPlaying) {
                            it.pause()
                            mainHandler.value.removeCallbacks(progressUpdater)
                            playingLive.value = false
                        }
                    } else play()
                }
            }
        }
    }
}
