/*
 * Decides whether video selection may move on. When loadAvailable returns false, a
 * SelectVideoWarningDialog is shown. Otherwise the adapter's items are sent as the VIDEOS extra to
 * ArrangeVideoActivity. The loading layout's root is passed to one helper before the check and to
 * another after it.
 */
package app.listeners

import android.content.Intent
import app.media.adapter.MediaItemAdapter
import app.videoselect.SelectVideoWarningDialog
import com.norderel.addmusictovideo.model.Video
import com.norderel.addmusictovideo.videos.video_merge.ArrangeVideoActivity
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity

internal class OpenArrangeCoroutine(
	private val activity: SelectVideoActivity,
	private val repository: MediaItemAdapter
) {
	suspend operator fun invoke()	{
		com.bumptech.glide.d_2.J(activity.binding.layoutLoading.root)
		val aligned: Boolean = repository.loadAvailable()
		if (!aligned) {
			val dialog = SelectVideoWarningDialog()
			dialog.show(activity.supportFragmentManager, SelectVideoWarningDialog::class.java.simpleName)
		} else {
			// The adapter must be non-null and its items an ArrayList of Video, or the cast
			// throws.
			val videoList = activity.adapter?.items as ArrayList<Video>
			val intent = Intent(activity, ArrangeVideoActivity::class.java)
			intent.putParcelableArrayListExtra("VIDEOS", videoList)
			activity.startActivityWithAd(intent)
		}
		// This is reached on both branches, but not if loadAvailable or starting the activity
		// throws.
		com.bumptech.glide.d_2.v(activity.binding.layoutLoading.root)
	}
}
