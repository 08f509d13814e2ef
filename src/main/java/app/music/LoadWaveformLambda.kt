/*
 * Opens the audio file at a path, computes its waveform on IO into the view model, then publishes
 * the file through vipRequest. A missing file or any exception publishes null instead.
 */
package app.music

import app.audio.decoder.AudioFile
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWaveformLambda(
    private val viewModel: SelectMusicViewModel,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null
) : Function2<Any?, Any?, Any?> {
    /** Started as a coroutine block (scope, continuation): runs invokeSuspend in that coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { invokeSuspend() } as Function1<Any?, Any?>).invoke(continuation)

    suspend fun invokeSuspend() {
        val file = File(path)
        // Checked first, so a missing path yields null without trying to decode.
        if (!file.exists()) {
            viewModel.vipRequest.setValue(null)
            return
        }
        try {
            // A null from fromPath makes !! throw, which lands in the catch and also publishes
            // null.
            val audioFile = AudioFile.fromPath(path)!!

            viewModel.waveform = withContext(Dispatchers.IO) {
                WaveformCoroutine(audioFile).invokeSuspend()
            }

            // Set only after the waveform is stored, so vipRequest observers find it in place;
            // setValue requires the main thread.
            viewModel.vipRequest.setValue(audioFile)
        } catch (e: Exception) {
            viewModel.vipRequest.setValue(null)
        }
    }
}
