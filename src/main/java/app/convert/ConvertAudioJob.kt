/*
 * Converts the view model's selected audio to an MP3 in internal storage and reports the outcome
 * back to that view model. It creates a target file, runs the conversion through the model's
 * conversionState, then reads the result from that same state object. A success finish carries a
 * copy of the Audio pointed at the new file. A failure finish passes the state itself instead.
 */
package app.convert

import androidx.work.F_2
import app.media3.FileExtension
import app.media3.MediaUtils
import app.media3.StorageDir
import com.arthenica.ffmpegkit.ReturnCode
import com.norderel.addmusictovideo.App
import app.conversion.ConversionState
import com.norderel.addmusictovideo.feature.convertfile.ConvertViewModel
import com.norderel.addmusictovideo.model.Audio
import java.io.File

internal suspend fun convertAudioJob(model: ConvertViewModel) {
    val app = App.instance
    val context = F_2.f()
    // Converts to mp3.
    val ext = FileExtension.MP3
    val fileName = MediaUtils.createFileNameFor(ext)
    val target = MediaUtils.createSaveFile(
        context,
        fileName,
        ext.value,
        StorageDir.INTERNAL_FILE,
    )
    // The duration is divided by 1000f, so a duration of 90500 is passed as 90.5.
    model.conversionState.convert(File(model.audio.url), target, model.audio.duration / 1000f)
    val state: ConversionState = model.conversionState
    if (ReturnCode.isSuccess(state.result?.returnCode)) {
        // copy keeps every other field of the source Audio, such as duration and id, and changes
        // only the path and name.
        val outAudio: Audio = model.audio.copy(url = target.absolutePath, name = target.name)
        ConvertViewModel.`finishConversion$default`(model, "", null, outAudio, 3)
    } else {
        ConvertViewModel.`finishConversion$default`(model, "convertAudio", model.conversionState, null, 4)
    }
}
