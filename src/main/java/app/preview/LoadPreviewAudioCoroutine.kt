package app.preview

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The loading flag wraps the query. When loadFolderAudios returns null, the previous audio value
 * stays.
 */
suspend fun loadPreviewAudio(viewModel: PreviewAudioViewModel, audioPath: String) {
    viewModel.loading.postValue(true)

    val repository = viewModel.repository

    repository.queryAllAudios()

    val audioDetails = repository.loadFolderAudios(audioPath)

    // Handle the result: Update the ViewModel with the audio details
    audioDetails?.let {
        viewModel.audio.postValue(it) // Update LiveData in the ViewModel
    }

    viewModel.loading.postValue(false)
}

/** loadPreviewAudio as the coroutine body the preview screen launches; the continuation is not used. */
class LoadPreviewAudioCoroutine(
    val viewModel: PreviewAudioViewModel,
    val audioPath: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPreviewAudio(viewModel, audioPath)
}
