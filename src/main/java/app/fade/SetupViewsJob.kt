package app.fade

import app.audio.decoder.AudioFile
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.FadeAudioSeekbar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The fade dialog's start job (AudioFadeFragment.setupViews): draws the item's waveform. */
class SetupViewsJob(private val fragment: AudioFadeFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fadeWaveform(fragment)
}

/** Reads the audio's frame gains and hands them to the seekbar as bar heights of 0 to 1. */
fun FadeAudioSeekbar.waveformBlock(audio: Audio) {
    val file = AudioFile.create(audio.url) ?: return
    val gains = file.frameGains
    val peak = maxOf(1, gains.maxOrNull() ?: 1).toDouble()
    waveform = DoubleArray(gains.size) { gains[it] / peak }
    waveformData = file
    duration = audio.duration
    postInvalidate()
}
