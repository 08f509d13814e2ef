package app.music

import audio.AudioFile
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWaveformLambda(
    private val viewModel: SelectMusicViewModel,
    private val path: String
) {
    suspend fun invokeSuspend() {
        val file = File(path)
        // A missing file reports null without trying to parse it.
        if (!file.exists()) {
            viewModel.vipRequest.setValue(null)
            return
        }
        try {
            val audioFile = AudioFile.fromPath(path)!!

            viewModel.waveform = withContext(Dispatchers.IO) {
                WaveformCoroutine(audioFile).invokeSuspend()
            }

            viewModel.vipRequest.setValue(audioFile)
        } catch (e: Exception) {
            viewModel.vipRequest.setValue(null)
        }
    }
}
