package app.music

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.AudioFolderQuery

class FetchAudioLambda(
    private val viewModel: SelectMusicViewModel,
    private val query: String
) {
    /**
     * Returns the query result as Any? after running it on IO; nothing is posted here.
     */
    suspend fun invokeSuspend(): Any? {
        val repository = viewModel.musicRepository
        val result = withContext(Dispatchers.IO) {
            AudioFolderQuery(query, repository).invokeSuspend()
        }
        return result
    }
}
