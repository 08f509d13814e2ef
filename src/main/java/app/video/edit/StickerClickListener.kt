/*
 * Routes taps on the sticker panel's buttons by the index each listener was built with. Index 0
 * opens the sticker picker and index 1 goes back through the host activity. Any other index either
 * finishes the edit or, when the adapter holds a VIP item and the view model is not playing, first
 * shows a reward dialog.
 */
package app.video.edit

import android.view.View
import app.media.CoreActivity
import app.rewarddialog.RewardAdDialog
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity

/** Click handler for the buttons of the sticker panel. */
class StickerClickListener(
    private val fragment: StickerPanelFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                StickerFragment().show(fragment.childFragmentManager, "StickerSelectFragment")
            }

            1 -> {
                (fragment.requireActivity() as CoreActivity<*>).goBack()
            }

            else -> {
                val stickerAdapter = fragment.stickerAdapter
                // A null adapter counts as having no VIP item. isPlaying is set by the panel's
                // onResult after a reward, so a later tap skips the dialog.
                if (stickerAdapter == null || !stickerAdapter.hasVipItem() || fragment.getViewModel().isPlaying) {
                    fragment.getViewModel().isExporting = true
                    (fragment.editVideoActivity.value as EditVideoActivity).onBackPressed()
                } else {
                    RewardAdDialog().apply {
                        arguments = android.support.v4.media.session.b_2.c(Pair("effect", "feature_sticker"), Pair("arg_bg_color", true))
                    }.show(fragment.childFragmentManager, RewardAdDialog::class.java.simpleName)
                }
            }
        }
    }
}
