package app.media2

import android.net.Uri
import com.norderel.addmusictovideo.model.Video

// The video behind uri, as the image-to-video export reads back the saved file.
suspend fun loadVideoByUri(uri: Uri, owner: ExportRepository): Video? = VideoByUriLoader(uri, owner).load()
