/*
 * Handles the three buttons of the video volume dialog, with index choosing the button. Index 0
 * dismisses the dialog. Index 1 applies the chosen volume to the editor's view model and mixer
 * view, stops playback and dismisses. Any other index toggles mute.
 */
package app.volume

import android.view.View
import app.ui.binding.VideoEditBinding
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity
import com.norderel.addmusictovideo.videos.video_edit.ui.volume.VideoVolumeViewModel

class VideoVolumeClickListener public constructor(dialog: VideoVolumeFragment, index: Int) : View.OnClickListener {
    // Selects which of the dialog's buttons this instance handles.
    val index: Int
    val dialog: VideoVolumeFragment
    public override fun onClick(v: View?): Unit {
        when (index) {
            0 -> {
                dialog.dismiss()
                return
            }

            1 -> {
                val activity: EditVideoActivity = dialog.requireActivity() as EditVideoActivity
                // The cast throws if the live data holds no value.
                val volume: Int = dialog.viewModel.volumeLiveData.getValue() as Int
                activity.viewModel.videoVolume.setValue(volume)
                (activity.binding as VideoEditBinding).addMusicView.setVideoVolume(volume)
                // Playback is set to not playing here, unlike the audio volume dialog, which
                // resumes it.
                activity.setPlayerPlaying(false)
                dialog.dismiss()
                return
            }

            else -> {
                val it: Int? = dialog.viewModel.volumeLiveData.getValue()
                if (it != null) {
                    val value = it

                    // At 0 the press unmutes by restoring previousVolume. Any other value, or no
                    // value, leads to muting.
                    if (value == 0) {
                        dialog.viewModel.volumeLiveData.setValue(dialog.viewModel.previousVolume)
                        return
                    }
                }
                val viewModel: VideoVolumeViewModel = dialog.viewModel
                // The current level is saved before muting, or 50 when none is set. For example,
                // 70 is saved and the level set to 0, and the next press restores 70.
                viewModel.previousVolume = viewModel.volumeLiveData.getValue() ?: 50
                viewModel.volumeLiveData.setValue(0)
                return
            }
        }
    }

    init {
        this.dialog = dialog
        this.index = index
    }
}
