package app.media2

import android.net.Uri
import com.norderel.addmusictovideo.model.Album
import com.norderel.addmusictovideo.model.Video

/** The device's videos grouped into albums ("all videos" first, then one per folder). */
suspend fun ExportRepository.loadAlbums(): ArrayList<Album> = AlbumLoader(this).load()

/** The video behind a content uri (a pick from the system picker). */
suspend fun ExportRepository.loadVideo(uri: Uri): Video? = loadVideoByUri(uri, this)
