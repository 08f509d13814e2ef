/*
 * Handles the two buttons of SelectedVideosWarningDialog. actionType 0 only dismisses the dialog.
 * Any other value dismisses it and then, if the dialog has a listener, opens ArrangeVideoActivity
 * with the host's selected videos.
 */
package app.videoselect

import android.content.Intent
import android.view.View
import com.norderel.addmusictovideo.model.Video
import com.norderel.addmusictovideo.videos.video_merge.ArrangeVideoActivity
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity

class ButtonClickListener(
    val dialogFragment: SelectedVideosWarningDialog,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                dialogFragment.dismiss()
            }

            else -> {
                dialogFragment.apply {
                    dismiss()
                    listener?.apply {
                        // The listener must be a SelectVideoActivity and its mediaItems.items a
                        // non-null ArrayList, or the casts throw; the list is sent under the
                        // "VIDEOS" key.
                        val activity = this as SelectVideoActivity
                        val intent = Intent(
                            activity,
                            ArrangeVideoActivity::class.java
                        ).apply {

                            putParcelableArrayListExtra(
                                "VIDEOS",
                                activity.mediaItems?.items as ArrayList<Video>
                            )
                        }
                        activity.openVideoClipper.launch(intent)
                    }
                }
                return
            }
        }

    }
}
