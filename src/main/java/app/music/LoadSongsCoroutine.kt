/*
 * Builds the preview list and posts it to lastPreview once, at the end. The list starts with up to
 * three downloaded tracks under a "Downloaded" header tag. Each effect tag then follows with up to
 * three songs from its first page, and downloaded songs are marked with status 2. File and fetch
 * work runs on Dispatchers.IO.
 */
package app.music

import app.media3.AppDirs
import app.media3.MediaUtils
import app.media3.TrackType
import com.mbridge.msdk.foundation.d.a.b_2
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import com.norderel.addmusictovideo.model.OnlineSong
import com.norderel.addmusictovideo.model.Tag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadSongsCoroutine(viewModel: SelectMusicViewModel, tags: ArrayList<Tag>) {
    val musicRootPath = AppDirs.getMusicRootDir().absolutePath
    // At most three downloaded songs are shown
    val readList =
        withContext(Dispatchers.IO) { fetchAudio(viewModel, musicRootPath) }.take(3)

    val items = java.util.ArrayList<Any>()
    if (!readList.isEmpty()) {
        // The header tag uses id -1 and is added only when at least one downloaded track exists.
        items.add(Tag(-1, "Downloaded", "", TrackType.TYPE_MUSIC.value, System.currentTimeMillis().toString()))
        items.addAll(readList)
    }
    val effectTags = tags.filter { it.is_sound == TrackType.TYPE_EFFECT.value }
    // Without effect tags, only the downloaded section is posted, which may be an empty list.
    if (effectTags.isEmpty()) {
        viewModel.lastPreview.postValue(items)
        return
    }

    for (tag in effectTags) {
        items.add(tag)

        // Tags are fetched one after another, in their original order.
        val songs = withContext(Dispatchers.IO) { loadFirstPage(viewModel, tag.id) }

        // At most three songs are shown per tag
        val songsList = songs.take(3)

        // Mark songs that are already downloaded
        for (song in songsList) {
            // Only the music root folder is checked here, whatever the song's type.
            if (File(
                    AppDirs.getMusicRootDir(),
                    b_2.j(
                        song.title,
                        MediaUtils.getMp3Extension(song.playableUrl)
                    )
                ).exists()
            ) song.status = 2
        }

        items.addAll(songsList)
    }

    // postValue lets this run from any thread.
    viewModel.lastPreview.postValue(items)
}
