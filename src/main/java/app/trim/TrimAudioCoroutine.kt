/*
 * Cuts the selected range of the current audio into a new file under the app's audio_dir, then
 * reports the result through live data. On success it posts the trimmed copy. When the cut fails
 * or the new file has no positive duration, it posts true to durationLiveData instead. The dragged
 * flag is set for the run and cleared on every exit. TrimProcessTask wraps the same work as a
 * suspend body.
 */
package app.trim

import app.media3.MediaStoreHelper.readDurationMillis
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.videos.video_edit.ui.trim.TrimAudioViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

fun TrimAudioViewModel.trimAudioCoroutine(): Unit {
    this.dragged = true
    this.player.stop()
    // The offsets are in milliseconds, but the cut takes seconds, e.g. 2500 becomes 2.5.
    val startAt = this.startOffset.toFloat() / 1000
    val endAt = this.endOffset.toFloat() / 1000
    val context = this.getApplication<App>()
    // The name is built from the current time in milliseconds and keeps the source file's
    // extension.
    val name = System.currentTimeMillis().toString() + "." + File(this.audio.url).extension
    val trimFile = File(context.getFilesDir(), "audio_dir")
    if (!trimFile.exists()) {
        trimFile.mkdirs()
    }
    val trimAudio = File(trimFile, name)
    if (trimAudio.exists()) {
        trimAudio.delete()
    }
    // The outcome is not returned by cut; it is read back from repository.result afterwards, so
    // the two steps must stay in this order.
    repository.cut(startAt, endAt, File(this.audio.url), trimAudio, null)
    val session = repository.result as com.arthenica.ffmpegkit.FFmpegSession?
    if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(session?.returnCode)) {
        val duration = readDurationMillis(trimAudio.absolutePath)
        // A zero or negative duration is treated like a failed cut.
        if (duration > 0) {
            var _audio = this.audio.copy(url = trimAudio.absolutePath, duration = duration.toInt())
            this.dragged = false
            if (_audio != null) {
                trimLiveData.postValue(_audio)
            } else {
                durationLiveData.postValue(true)
            }
            return
        } else {
            this.dragged = false
            durationLiveData.postValue(true)
            return
        }
    }
    // This is reached only when the session does not report success.
    this.dragged = false
    durationLiveData.postValue(true)
}

/** The trim as a coroutine body, in the form the save button launches (its second argument unused). */
class TrimProcessTask(private val viewModel: TrimAudioViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.trimAudioCoroutine()
}
