package app.export3

import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import T9.H_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.work.F_2
import app.media3.AppDirs
import app.media3.MediaStoreHelper
import app.media3.MediaUtils
import app.media3.StorageDir
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinViewModel
import com.norderel.addmusictovideo.model.Audio
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the video-to-audio export. It converts the video's sound to the chosen format, then either
 * publishes the result or hands off to FadeAndTagRoutine or SaveAudioToMediaStore.
 */
class ConvertToAudioRoutine(
    private val viewModel: ExportPelroLinViewModel
) {
    suspend fun run() {
        if (viewModel.exportedAudio.value != null || viewModel.isExporting) {
            // Already exported or an export is already running
            return
        }
        // Set before any work so that a second call returns at the guard above. This method never
        // clears the flag itself.
        viewModel.isExporting = true

        if (viewModel.hasFade) {
            viewModel.stage++
        }
        // Integer division, so stage must be nonzero. For example, 3 stages give 33 each, and
        // progress tops out at 99.
        viewModel.progressRange = 100 / viewModel.stage

        val outputDirFile =
            if (AppDirs.isScopedStorage()) StorageDir.INTERNAL_FILE else StorageDir.VIDEO_TO_AUDIO_DIR
        val outputFile = MediaUtils.createSaveFile(
            F_2.f(),
            viewModel.getVideo().name,
            viewModel.extension.value,
            outputDirFile
        )

        viewModel.audioState.convertToAudio(
            File(viewModel.getVideo().url),
            outputFile,
            viewModel.getVideo().duration.toFloat() / 1000f
        )
        ExportPelroLinViewModel.logExportEvent(viewModel,
            "video_to_audio_convertFile",
            viewModel.audioState
        )

        val nextProgress = viewModel.startOffset + viewModel.progressRange
        // Advances only when the sum grows, so a range of 0 leaves startOffset unchanged. For
        // example, 0 + 50 gives 50.
        if (nextProgress > viewModel.startOffset) {
            viewModel.startOffset = nextProgress
        }
        val session = viewModel.audioState.session as FFmpegSession?
        if (!ReturnCode.isSuccess(session?.returnCode)) {
            if (!ReturnCode.isCancel(session?.returnCode)) {
                ExportPelroLinViewModel.publishExportResult(viewModel, "video_to_audio_convertFile", null, null, 6)
            }
            return
        }

        // A fade goes to FadeAndTagRoutine, scoped storage without a fade goes to
        // SaveAudioToMediaStore, and otherwise the converted file is registered directly.
        val hasFadeEffectFile = viewModel.hasFade || AppDirs.isScopedStorage()
        if (!hasFadeEffectFile) {
            // No fade effect needed: write the tag to the converted file directly
            ExportPelroLinViewModel.logExportEvent(viewModel,
                "video_to_audio_writeTagForAudio",
                null
            )
            val audio = suspendCoroutineUninterceptedOrReturn<Any?> { MediaStoreHelper.insertOnlineAudio(
                viewModel.getApplication(),
                outputFile.absolutePath,
                null, it
            ) } as Audio?
            ExportPelroLinViewModel.publishExportResult(viewModel,
                "video_to_audio_writeTagForAudio",
                null, audio, 2
            )
            return
        }

        if (viewModel.hasFade) {
            // Launched without waiting, so this method returns before the follow-up routine
            // finishes.
            viewModel.viewModelScope.launch(
                H_2.b,
                block = {
                    FadeAndTagRoutine(
                        viewModel,
                        outputFile
                    ).run()
                }
            )

            return
        }
        //IF has Scoped Storage -> Save to Media Store after convert file
        viewModel.viewModelScope.launch(
            H_2.b,
            block = {
                WriterContext(
                    viewModel,
                    outputFile, null
                ).invokeSuspend(Unit)
            }
        )
    }
}
