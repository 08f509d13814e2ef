/*
 * Acts as one of several callbacks for an AudioFadeFragment, and the action code given at
 * construction picks which one. Each case casts the incoming value to the type it expects. Codes 0
 * and 1 copy a fade length in seconds onto the labels and seekbars. Code 2 moves the waveform
 * progress, 3 replaces the fragment with a message dialog, and 4 applies a finished item to the
 * editor's focused mixer item. Any other code sets the volume label. Every case reads
 * fragment.binding, so it must only be invoked while the fragment's view exists.
 */
package app.fade

import android.support.v4.media.session.b_2
import app.audio.mixer.AudioMixerItem
import app.audio.mixer.AudioPlaybackAction
import app.billing.ToastUtils
import app.dialog3.MessageDialogFragment
import com.bumptech.glide.d_2
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class FadeFragmentCallback(
    private val fragment: AudioFadeFragment,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {

                // A null value leaves every view untouched. For example, 2.6f shows "3" in the
                // title, sets seekbar progress to 3 and gives mediaSeekbar a fade-in of 2600 ms.
                val data = value as Float?

                data ?: return

                fragment.binding.fadeInTitle.text =
                    fragment.getString(R.string.fade_in_in_seconds, data.roundToInt().toString())

                fragment.binding.fadeInSeekbar.progress =
                    data.roundToInt()

                fragment.binding.mediaSeekbar.fadeIn = (data * 1000).roundToInt()

            }
            1 -> {

                // This is the fade-out mirror of case 0: whole seconds go to the text and seekbar,
                // and milliseconds go to mediaSeekbar.
                val data = value as Float?

                data ?: return

                fragment.binding.fadeOutTitle.text =
                    fragment.getString(R.string.fade_out_in_seconds, data.roundToInt().toString())

                fragment.binding.fadeOutSeekbar.progress =
                    data.roundToInt()

                fragment.binding.mediaSeekbar.fadeOut = (data * 1000).roundToInt()

            }
            2 -> {

                // The value must be a non-null Int, because a null throws at the !! below.
                val data = value as Int?

                fragment.binding.mediaSeekbar.progress = data!!

            }
            3 -> {

                // False and null both return without dismissing or showing anything.
                val data = value as Boolean?
                if (data == true) {
                    fragment.dismiss()

                    val messageDialog = MessageDialogFragment()
                    messageDialog.arguments = b_2.c(
                        "arg_des_first" to "",
                        "arg_des_second" to ""
                    )

                    val fm = fragment.requireActivity().supportFragmentManager
                    messageDialog.show(fm, MessageDialogFragment::class.simpleName)
                } else return

            }
            4 -> {

                val data = value as AudioMixerItem?

                d_2.v(fragment.binding.layoutLoading)

                // The fragment must be hosted in an EditVideoActivity or this cast throws.
                // requireActivity also throws once the fragment is detached, which is why dismiss
                // runs last.
                val activity = fragment.requireActivity() as EditVideoActivity
                val item = data!!
                val mixerView = activity.binding.addMusicView
                val focusedItem = mixerView.mixerContainer.focusedItem
                // With no focused mixer item the new audio is not applied, but the redraw,
                // playback restart and dismiss still run.
                if (focusedItem != null) {
                    ToastUtils.processAudio(item.audio, AudioPlaybackAction(1, focusedItem, item))
                }

                CoroutineScope(Dispatchers.IO).launch { mixerView.redrawFocusedItem() }
                activity.setPlayerPlaying(true)
                fragment.dismiss()
            }
            else -> {

                val data = value as Int?

                fragment.binding.fadeVolumeTextView.text =
                    fragment.getString(R.string.click_to_reset_volume, data.toString())
            }
        }
    }
}
