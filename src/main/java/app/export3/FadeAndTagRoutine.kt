/*
 * Applies a fade-in and fade-out to an already converted audio file, then saves the faded result.
 * The fade runs through the view model's videoState, whose FFmpeg session decides the outcome. It
 * then advances the shared progress offset and stops on cancellation or failure. On success,
 * scoped storage hands the file to WriterContext; otherwise the file is inserted through
 * MediaStoreHelper and published.
 */
package app.export3

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import T9.H_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.media3.AppDirs
import app.media3.MediaStoreHelper
import app.media3.MediaUtils
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel
import com.norderel.addmusictovideo.model.Audio
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FadeAndTagRoutine(
    private val viewModel: ExportPelroLinViewModel,
    private val inputFile: File,
) {
    suspend fun run() {
        val outputFile: File
        // Under scoped storage the name is the current epoch milliseconds plus the extension;
        // otherwise it is a US-locale timestamp in the "MMM dd, hh.mm.ss a" pattern.
        if (AppDirs.isScopedStorage()) {
            val folder = MediaUtils.getFilesDirectory(viewModel.getApplication())
            outputFile = File(
                folder,
                "${System.currentTimeMillis()}${viewModel.extension.value}"
            )
        } else {
            outputFile = File(
                AppDirs.getPelroLinDir(),
                SimpleDateFormat(
                    "MMM dd, hh.mm.ss a",
                    Locale.US
                ).format(Date())
                        + viewModel.extension.value
            )
        }

        val tempFile = viewModel.videoState
        // The duration is divided by 1000, so a value of 90500 becomes 90.5f.
        tempFile.applyFade(
            inputFile,
            outputFile,
            viewModel.exportInfo.fadeIn,
            viewModel.exportInfo.fadeOut,
            viewModel.exportInfo.video.duration.toFloat() / 1000f
        )
        ExportPelroLinViewModel.logExportEvent(viewModel, "video_to_audio_fade", tempFile)

        // With startOffset 50 and progressRange 50, the offset moves to 100; a zero or negative
        // range leaves it unchanged.
        val nextProgress = viewModel.startOffset + viewModel.progressRange
        if (nextProgress > viewModel.startOffset) {
            viewModel.startOffset = nextProgress
        }

        val session = tempFile.session as FFmpegSession?
        if (!ReturnCode.isSuccess(session?.returnCode)) {
            // A cancelled session returns without publishing anything, while any other failure
            // publishes with code 4.
            if (!ReturnCode.isCancel(session?.returnCode)) {
                ExportPelroLinViewModel.publishExportResult(viewModel,
                    "video_to_audio_fade",
                    viewModel.videoState, null, 4
                )
            }
            return
        }
        if (AppDirs.isScopedStorage()) {
            // The launched WriterContext runs on its own, and this method returns without waiting
            // for it.
            viewModel.viewModelScope.launch(
                H_2.b,
                block = {
                    WriterContext(
                        viewModel,
                        outputFile, null
                    ).invokeSuspend(Unit)
                }
            )

        } else {
            ExportPelroLinViewModel.logExportEvent(viewModel, "video_to_audio_writeTagForAudio", null)

            // The continuation is passed to insertOnlineAudio, and the result is cast to a
            // nullable Audio.
            val tempAudio = suspendCoroutineUninterceptedOrReturn<Any?> { MediaStoreHelper.insertOnlineAudio(
                viewModel.getApplication(),
                outputFile.absolutePath,
                null, it
            ) } as Audio?
            if (tempAudio != null) {
                ExportPelroLinViewModel.publishExportResult(viewModel,
                    "", null, tempAudio, 3
                )
            } else {
                // Without an Audio, the file itself is posted and isExporting is cleared, so a
                // later export is no longer blocked.
                viewModel.exportedFile.postValue(outputFile)
                viewModel.isExporting = false
            }
        }
    }
}
