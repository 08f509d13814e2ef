/*
 * Finds the audio at a path in the view model's music repository and, when one is found, runs the
 * selection coroutine for it on the main dispatcher. A missing audio does nothing. invoke adapts
 * the object to a coroutine block.
 */
package app.music

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAudioLambda(
    private val viewModel: SelectMusicViewModel,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : Function2<Any?, Any?, Any?> {
    /** Started as a coroutine block (scope, continuation): runs invokeSuspend in that coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { invokeSuspend() } as Function1<Any?, Any?>).invoke(continuation)

    suspend fun invokeSuspend() {
        // findAudio runs on the calling coroutine's dispatcher; this method does not switch to IO
        // for it.
        val audio = viewModel.musicRepository.findAudio(path)
        if (audio != null) {
            withContext(Dispatchers.Main) {
                SelectAudioCoroutine(viewModel, audio, null).invokeSuspend(Unit)
            }
        }
    }
}
