/*
 * Reacts to values posted by the trim screen's view model, with index choosing the observer, and
 * each branch casts its argument to the type that observer receives. Index 0 follows the playback
 * position: it moves the seek bar and time label, and seeks back to the trim start when playback
 * leaves the range. Index 1 shows a message dialog and closes the sheet when the value is true.
 * Index 2 puts the trimmed audio into the editor's focused mixer item, redraws it and resumes
 * playback. Any other index updates the duration label.
 */
package app.trim

import androidx.core.os.bundleOf
import app.audio.mixer.AudioMixerItem
import app.audiomixer.AddMusicView
import app.concurrent.doInMain
import app.dialog3.MessageDialogFragment
import app.util.TimeFormatter
import app.mixer.MixerContainer
import app.ui.binding.TrimAudioBinding
import app.ui.binding.VideoEditBinding
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import com.norderel.addmusictovideo.videos.video_edit.ui.trim.TrimAudioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrimObserveAction public constructor(fragment: TrimAudioFragment, index: Int) : (Any?) -> Unit {
    // Selects which of the fragment's observers this instance handles.
    val index: Int
    val fragment: TrimAudioFragment
    public override fun invoke(p1: Any?): Unit {
        when (index) {
            0 -> {
                val it = p1 as Int
                (fragment.binding as TrimAudioBinding).seekBar.setProgress(it.toFloat() / fragment.viewModel.audio.duration * 100)
                val viewModel: TrimAudioViewModel = fragment.viewModel
                val position = it.toLong().toFloat()
                val startOffset = viewModel.startOffset
                // The range is half-open, so a position equal to endOffset counts as outside. With
                // start 2000 and end 8000, position 8000 seeks back to 2000, while 7999 keeps
                // playing.
                if (position < startOffset || position >= viewModel.endOffset) {
                    viewModel.player.seekTo(startOffset.toInt())
                }
                (fragment.binding as TrimAudioBinding).timeText.setText(TimeFormatter.format(it))
                return
            }

            1 -> {
                val it = p1 as Boolean?
                if (it != null && it) {
                    val dialog: MessageDialogFragment = MessageDialogFragment()
                    val _args = bundleOf("arg_des_first" to "", "arg_des_second" to "")
                    dialog.setArguments(_args)
                    // The dialog is owned by the activity's fragment manager rather than this
                    // fragment's, so it is shown before this sheet is dismissed.
                    dialog.show(fragment.requireActivity().getSupportFragmentManager(), MessageDialogFragment::class.simpleName)
                    fragment.dismiss()
                }
                return
            }

            2 -> {
                val it = p1 as Audio
                val activity: EditVideoActivity = fragment.requireActivity() as EditVideoActivity
                val addMusicView: AddMusicView = (activity.binding as VideoEditBinding).addMusicView
                val mixerContainer: MixerContainer = addMusicView.mixerContainer
                val mixerItem: AudioMixerItem? = mixerContainer.mixerItem
                // With no focused mixer item the audio is not stored anywhere, but the redraw,
                // resumed playback and dismissal still happen.
                if (mixerItem != null) {
                    mixerItem.originalAudio = it
                    doInMain<Unit>(it, { mixerItem.trim(it) })
                }
                // The redraw is launched and not awaited, so playback resumes and the sheet closes
                // without waiting for it.
                CoroutineScope(T9.H_2.b).launch { addMusicView.redrawFocusedItem() }
                activity.setPlayerPlaying(true)
                fragment.dismiss()
                return
            }

            else -> {
                val it = p1 as Int?
                (fragment.binding as TrimAudioBinding).durationText.setText(fragment.getString(R.string.trim_duration_label, it.toString()))
                return
            }
        }
    }

    init {
        this.fragment = fragment
        this.index = index
    }
}
