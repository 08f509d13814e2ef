/*
 * Writes a faded copy of the mixer item's original audio into a timestamped file under the app's
 * "audio_dir", keeping the original file extension. The pause, the fade and the result check all
 * run synchronously in order, and the faded result is read back from repository.result once
 * applyFade returns. If the session succeeded and the new file has a positive duration, an updated
 * item is posted on dataLiveData. Any other outcome posts true on volumeLiveData. The dragged flag
 * stays set while the save runs.
 */
package app.fade

import app.media3.MediaStoreHelper
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.videos.video_edit.ui.fade.AudioFadeViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

fun saveFadedAudio(viewModel: AudioFadeViewModel) {
    viewModel.dragged = true
    viewModel.player.pause()

    val app = viewModel.getApplication<App>()
    // For example, an original url of "/x/song.mp3" gives
    // filesDir/audio_dir/<currentTimeMillis>.mp3.
    val file = File(
        File(
            app.filesDir,
            "audio_dir"
        ),
        "${System.currentTimeMillis()}.${File(
            viewModel.audioMixerItem.originalAudio.url
        ).extension}"
    )

    if (!file.parentFile!!.exists()) {
        file.parentFile!!.mkdirs()
    }

    if (file.exists()) {
        file.delete()
    }

    // The duration is converted from ms to seconds, so 45000 becomes 45.0f. The fade LiveData
    // values must be non-null Floats or these casts throw.
    viewModel.repository.applyFade(
        File(viewModel.audioMixerItem.originalAudio.url),
        file,
        viewModel.fadeInLiveData.value as Float,
        viewModel.fadeOutLiveData.value as Float,
        viewModel.audioMixerItem.originalAudio.duration / 1000f
    )

    val session = viewModel.repository.result as FFmpegSession?
    if (ReturnCode.isSuccess(session?.returnCode)) {
        val duration = MediaStoreHelper.readDurationMillis(file.absolutePath)
        // A file whose read-back duration is not positive takes the same path as a failed session.
        if (duration > 0) {
            // The new url and duration replace only those fields, and the fade values stored on
            // the item are the ones just applied.
            val fadedAudio = viewModel.audioMixerItem.audio.copy(
                url = file.absolutePath,
                duration = duration.toInt()
            )
            val updatedItem = viewModel.audioMixerItem.copy(
                audio = fadedAudio,
                fadeIn = viewModel.fadeInLiveData.value as Float,
                fadeOut = viewModel.fadeOutLiveData.value as Float
            )

            // dragged is cleared before posting on all three outcomes.
            viewModel.dragged = false
            viewModel.dataLiveData.postValue(updatedItem)
        } else {
            viewModel.dragged = false
            viewModel.volumeLiveData.postValue(true)
        }
    } else {
        viewModel.dragged = false
        viewModel.volumeLiveData.postValue(true)
    }
}

/** The save as a coroutine body, in the form the fade dialog's apply button launches (its second argument unused). */
class SaveFadedAudioCoroutine(private val viewModel: AudioFadeViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveFadedAudio(viewModel)
}
