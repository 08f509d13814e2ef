package app.music

import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAudioLambda(
    private val viewModel: SelectMusicViewModel,
    private val path: String
) {
    suspend fun invokeSuspend() {
        val audio = viewModel.musicRepository.findAudio(path)
        // Unknown paths do nothing; a found audio is applied on the main dispatcher.
        if (audio != null) {
            withContext(Dispatchers.Main) {
                SelectAudioCoroutine(viewModel, audio, null).invokeSuspend(Unit)
            }
        }
    }
}
