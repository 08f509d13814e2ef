/*
 * Copies the source audio to the target file, registers the copy through MediaStoreHelper and
 * reports the outcome to the view model; execute must be called from a coroutine.
 */
package app.albetia.actions

import android.content.Context
import app.media3.MediaStoreHelper
import app.storage.FileHelper
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.GarsaTecInfo
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CopyAudioTask(private val audio: Audio, private val file: File, private val context: Context, private val info: GarsaTecInfo, private val viewModel: GarsaTecViewModel) {
    suspend fun execute() {
            FileHelper.copyFile(File(audio.url), file)
            // A null result takes the failure branch, which records the source file as failed and
            // clears isCutting so that another cut can start.
            val newAudio = suspendCoroutineUninterceptedOrReturn<Any?> { MediaStoreHelper.insertGarsaTec(context, file.absolutePath, info, it) } as Audio?
            if (newAudio != null) {
                viewModel.garsaTec("", newAudio)
            } else {
                viewModel.failedFile.update(File(audio.url))
                viewModel.isCutting = false
            }
    }
}
