/*
 * Looks up audio for a folder query through the view model's music repository, running the lookup
 * on the IO dispatcher. The top-level fetchAudio runs the lambda and casts its untyped result to a
 * list of Audio.
 */
package app.music

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.AudioFolderQuery

/** The downloaded audio under a folder, on IO. */
suspend fun fetchAudio(viewModel: SelectMusicViewModel, query: String): List<com.norderel.addmusictovideo.model.Audio> =
    @Suppress("UNCHECKED_CAST") (FetchAudioLambda(viewModel, query).invokeSuspend() as List<com.norderel.addmusictovideo.model.Audio>)

class FetchAudioLambda(
    private val viewModel: SelectMusicViewModel,
    private val query: String
) {
    suspend fun invokeSuspend(): Any? {
        val repository = viewModel.musicRepository
        // Only the query moves to IO; the caller resumes on its own dispatcher with the result,
        // which is returned unchanged.
        val result = withContext(Dispatchers.IO) {
            AudioFolderQuery(query, repository).invokeSuspend()
        }
        return result
    }
}
