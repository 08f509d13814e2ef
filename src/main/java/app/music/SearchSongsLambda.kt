/*
 * Runs a folder audio query on IO with the view model's repository and sets the result on
 * searchResults.
 */
package app.music

import app.media2.AudioFolderQuery
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchSongsLambda(
    private val viewModel: SelectMusicViewModel,
    private val query: String
) {
    suspend fun invokeSuspend() {
        val searchResultsLD = viewModel.searchResults
        val result = withContext(Dispatchers.IO) {
            AudioFolderQuery(query, viewModel.musicRepository).invokeSuspend()
        }
        // setValue, unlike postValue, must be called on the main thread, so the coroutine has to
        // resume there.
        searchResultsLD.setValue(result)
    }
}
