/*
 * Reads the stored online songs for one tag id on IO through the view model's songs-with-tag
 * request. loadFirstPage runs the lambda and casts its untyped result to a list of OnlineSong.
 */
package app.music

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.songs.SelectOnlineSongsByTag

/** The stored songs of one tag, on IO. */
suspend fun loadFirstPage(viewModel: SelectMusicViewModel, tagId: Int): List<com.norderel.addmusictovideo.model.OnlineSong> =
    @Suppress("UNCHECKED_CAST") (LoadFirstPageLambda(viewModel, tagId).invokeSuspend() as List<com.norderel.addmusictovideo.model.OnlineSong>)

class LoadFirstPageLambda(
    private val viewModel: SelectMusicViewModel,
    private val tagId: Int
) {
    suspend fun invokeSuspend(): Any? {
        val request = viewModel.offlineDetailCases.getOnlineSongsWithTag.request
        val result = withContext(Dispatchers.IO) {
            // The selector is given a null continuation argument and Unit as input, and its result
            // is returned as is for loadFirstPage to cast.
            SelectOnlineSongsByTag(request, tagId, null).invokeSuspend(Unit)
        }
        return result
    }
}
