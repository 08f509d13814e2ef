/*
 * Posts the repository's albums to albumsData, with onLoadStart before and onLoadEnd after. For
 * source type 0, each album first loses its videos whose URL has the file extension avi.
 */
package app.listeners

import app.media2.loadAlbums
import app.media2.loadVideo
import com.norderel.addmusictovideo.model.Album
import com.norderel.addmusictovideo.videos.video_select.SelectVideoViewModel
import java.io.File

internal class LoadAlbumsCoroutine(private val model: SelectVideoViewModel, private val sourceType: Int) {
	suspend operator fun invoke() {
		model.onLoadStart()
		val repository = model.repository
		if (sourceType != 0) {
			model.albumsData.postValue(repository.loadAlbums())
			model.onLoadEnd()
			return
		}
		val albums = repository.loadAlbums()
		// Only source type 0 drops AVI videos from each album
		for (album in albums) {
			// The extension comparison is case-sensitive, so a file ending in .AVI is kept.
			album.videos.removeAll(album.videos.filter { File(it.url).extension == "avi" }.toList())
		}
		model.albumsData.postValue(albums as ArrayList<Album>)
		model.onLoadEnd()
	}
}
