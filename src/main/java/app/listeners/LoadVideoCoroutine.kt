/*
 * Loads one video for a URI through the view model's repository and passes the result, which may
 * be null, to the callback. The whole block runs as a suspend function of a CoroutineScope and
 * returns without doing anything when that scope is no longer active.
 */
package app.listeners

import app.media2.loadAlbums
import app.media2.loadVideo
import android.net.Uri
import com.norderel.addmusictovideo.model.Video
import com.norderel.addmusictovideo.videos.video_select.SelectVideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class LoadVideoCoroutine(private val model: SelectVideoViewModel, private val uri: Uri, private val callback: (Video?) -> Unit) : suspend (CoroutineScope) -> Unit {
	/** The form the Java launchers build it in, with a continuation that is not used. */
	constructor(model: SelectVideoViewModel, uri: Uri, callback: (Video?) -> Unit, continuation: kotlin.coroutines.Continuation<*>?) : this(model, uri, callback)

	override suspend operator fun invoke(scope: CoroutineScope) {
		if (!scope.isActive) return
		model.onLoadStart()
		val video = model.repository.loadVideo(uri)
		// The callback runs on Dispatchers.Main, while loadVideo runs on whichever dispatcher the
		// scope was launched with.
		withContext(Dispatchers.Main) {
			callback.invoke(video)
		}
	}
}
