/*
 * Handles taps in the time adjust dialog by index. Index 0 dismisses the dialog, and index 1
 * commits the edited start and end times to the floating item and refreshes the activity's
 * timeline views. Indices 2 to 5 nudge the left or right seekbar edge, and any other index toggles
 * preview playback on the trim view model.
 */
package app.video.edit

import android.view.View
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity

/** Click handler for the buttons of the time adjust dialog. */
class TimeAdjustClickListener(
    private val dialog: TimeAdjustDialog,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                // This is set before dismiss so that the dialog's onDismiss keeps the selected
                // floating item instead of clearing it.
                dialog.dismissedByUser = true
                dialog.dismiss()
                val activity = dialog.requireActivity() as EditVideoActivity
                val floatingViewModel = dialog.getFloatingViewModel()
                val startTime = floatingViewModel.startTime.value!!
                val endTime = floatingViewModel.endTime.value!!
                val imageSticker = floatingViewModel.floatingItem
                imageSticker.startTime = startTime
                imageSticker.endTime = endTime
                // The item is visible only when the span equals selectionLive, which initViews
                // sets to the video duration. For example, 0 to 10000 on a video of duration 10000
                // gives true, and a null selection gives false.
                imageSticker.visible = floatingViewModel.selectionLive.value?.let { sv -> endTime - startTime == sv } ?: false

                activity.binding.addMusicView.scrollToTime(imageSticker.startTime)
                activity.binding.textListView.updateItem(imageSticker)
                activity.refreshFloatingItems()
            }

            2 -> {
                dialog.binding.timeSeekbar.plusLeft()
            }

            3 -> {
                dialog.binding.timeSeekbar.reduceLeft()
            }

            4 -> {
                dialog.binding.timeSeekbar.plusRight()
            }

            5 -> {
                dialog.binding.timeSeekbar.reduceRight()
            }

            else -> {
                val floatingViewModel2 = dialog.getFloatingViewModel()
                if (floatingViewModel2.player?.isPlaying() == true) {
                    floatingViewModel2.pause()
                } else {
                    floatingViewModel2.listeners?.let { lst ->
                        for (fragment in lst) {
                            fragment.play()
                        }
                    }
                    // The play path resumes each duplicated audio listener, starts the video
                    // player only if it is not already playing, then schedules seekRunnable 100 ms
                    // later.
                    if (floatingViewModel2.player?.isPlaying() == false) {
                        floatingViewModel2.player?.play()
                    }
                    floatingViewModel2.playingLive.setValue(true)
                    floatingViewModel2.mainHandler.value.postDelayed(floatingViewModel2.seekRunnable, 100L)
                }
            }
        }
    }
}
