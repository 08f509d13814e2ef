package app.fade

import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.FadeAudioSeekbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Hands the item's audio to the fade seekbar on a background dispatcher
suspend fun fadeWaveform(fragment: AudioFadeFragment) {
    fragment.run {
        val seekBar: FadeAudioSeekbar = binding.mediaSeekbar
        val audio: Audio = viewModel.audioMixerItem.audio

        // waveformBlock runs on Dispatchers.IO so the main thread stays free while the seekbar
        // prepares its waveform.
        withContext(Dispatchers.IO) {
            seekBar.waveformBlock(audio = audio)
        }
    }
}
