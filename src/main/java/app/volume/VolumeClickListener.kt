/*
 * Handles the three buttons of the audio volume dialog, with index choosing the button. Index 0
 * dismisses the dialog. Index 1 stores the chosen volume on the dialog's mixer item and on the
 * editor's focused mixer item, refreshes that item, resumes playback and dismisses. Any other
 * index toggles between a level of 10 and the saved level.
 */
package app.volume

import android.view.View
import app.audio.mixer.AudioMixerItem
import app.audiomixer.AddMusicView
import app.concurrent.doInMain
import app.mixer.MixerContainer
import app.ui.binding.VideoEditBinding
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import com.norderel.addmusictovideo.videos.video_edit.ui.volume.AudioVolumeViewModel

class VolumeClickListener public constructor(dialog: AudioVolumeFragment, index: Int) : View.OnClickListener {
    // Selects which of the dialog's buttons this instance handles.
    val index: Int
    val dialog: AudioVolumeFragment
    public override fun onClick(v: View?): Unit {
        when (index) {
            0 -> {
                dialog.dismiss()
                return
            }

            1 -> {
                // The cast throws when the live data has no value. The stored value is then read
                // back as the volume passed to the editor.
                dialog.viewModel.audioMixerItem.volume = dialog.viewModel.volumeLiveData.getValue() as Int
                val activity: EditVideoActivity = dialog.requireActivity() as EditVideoActivity
                val volume: Int = dialog.viewModel.audioMixerItem.volume
                val addMusicView: AddMusicView = (activity.binding as VideoEditBinding).addMusicView
                val mixerContainer: MixerContainer = addMusicView.mixerContainer
                val mixerItem: AudioMixerItem? = mixerContainer.mixerItem
                // With no focused mixer item, only the dialog's own item changes, but playback
                // still resumes and the dialog closes.
                if (mixerItem != null) {
                    mixerItem.volume = volume
                    doInMain<Unit>(mixerItem.audio, { mixerItem.refresh(it) })
                }
                activity.setPlayerPlaying(true)
                dialog.dismiss()
                return
            }

            else -> {
                val it: Int? = dialog.viewModel.volumeLiveData.getValue()
                if (it != null) {
                    val value = it

                    // Level 10 acts as the lowered state. At 10 the press restores previousVolume
                    // through setVolume; otherwise it saves the current level and drops to 10.
                    if (value == 10) {
                        val viewModel: AudioVolumeViewModel = dialog.viewModel
                        viewModel.setVolume(viewModel.previousVolume)
                        return
                    }
                }
                val viewModel: AudioVolumeViewModel = dialog.viewModel
                // The saved level is 50 when none is set. For example, 80 is saved and the level
                // becomes 10, and the next press returns to 80.
                viewModel.previousVolume = viewModel.volumeLiveData.getValue() ?: 50
                viewModel.setVolume(10)
                return
            }
        }
    }

    init {
        this.dialog = dialog
        this.index = index
    }
}
