package app.music

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.songs.SelectOnlineSongsByTag

class LoadFirstPageLambda(
    private val viewModel: SelectMusicViewModel,
    private val tagId: Int
) {
    /**
     * Returns songs for tagId as Any?, queried on IO; the caller decides where to deliver them.
     */
    suspend fun invokeSuspend(): Any? {
        val request = viewModel.offlineDetailCases.getOnlineSongsWithTag.request
        val result = withContext(Dispatchers.IO) {
            SelectOnlineSongsByTag(request, tagId, null).invokeSuspend(Unit)
        }
        return result
    }
}
