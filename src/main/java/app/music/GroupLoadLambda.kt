/*
 * Runs a folder audio query on IO with the group view model's repository and posts the result to
 * its searchResult LiveData.
 */
package app.music

import app.media2.AudioFolderQuery
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.GroupViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupLoadLambda(
    private val viewModel: GroupViewModel,
    private val query: String
) {
    suspend fun invokeSuspend() {
        val liveDataRef = viewModel.searchResult
        val repositoryRef = viewModel.musicRepository
        val result = withContext(Dispatchers.IO) { AudioFolderQuery(query, repositoryRef).invokeSuspend() }
        // Posted rather than set, so any calling thread works.
        liveDataRef.postValue(result)
    }
}
