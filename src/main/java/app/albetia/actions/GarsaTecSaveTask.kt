/*
 * Runs one audio cut from the view model's arranged settings, and the isCutting flag blocks a
 * second cut while one is running. The view model's dormeTix cutter writes into a newly created
 * output file. On success, progress moves forward and the output, with its measured duration, goes
 * to an AudioPlaybackAction. A failure that was not a cancellation is reported through garsaTec.
 */
package app.albetia.actions

import app.audio.mixer.AudioPlaybackAction
import app.media3.MediaStoreHelper
import app.media3.MediaUtils
import com.arthenica.ffmpegkit.ReturnCode as ResultStatus
import com.arthenica.ffmpegkit.FFmpegSession as SessionInfo
import com.norderel.addmusictovideo.audios.audio_cut.viewmodel.GarsaTecViewModel
import java.io.File

class GarsaTecSaveTask(private val viewModel: GarsaTecViewModel) : Function2<Any?, Any?, Any?> {
    /** The form GarsaTecObserver launches as a coroutine body (scope and continuation unused). */
    constructor(viewModel: GarsaTecViewModel, completion: Any?) : this(viewModel)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        execute()
        return Unit
    }

    fun execute() {
        if (viewModel.isCutting) {
                return
            }
            viewModel.isCutting = true
            val info = viewModel.garsaTecInfoArrange
            val data = info.audio ?: return
            // A fade adds one step, which shrinks both stepProgress and each step's progress share
            // of 100 / stepCount; for example, if stepCount is 1 it becomes 2 and a finished cut
            // adds 50.
            if (info.fadeIn > 0 || info.fadeOut > 0) {
                viewModel.stepCount++
            }
            viewModel.stepProgress = viewModel.stepProgress / viewModel.stepCount
            val back = AudioPlaybackAction(3, viewModel, info)
            viewModel.currentCutter = viewModel.dormeTix
            val task = viewModel.dormeTix
            val output = MediaUtils.createOutputFile(info.extensionExport)
            task.cut(
                info.startTime,
                info.endTime,
                File(data.url),
                output,
                info.bitrate
            )
            viewModel.logEvent("cut_audio_garsaTec")
            // The outcome is read from the cutter's session after cut returns; a cancelled session
            // reports nothing.
            val result = task.session as SessionInfo?
            if (ResultStatus.isSuccess(result?.returnCode)) {
                viewModel.progress = viewModel.progress + 100 / viewModel.stepCount
                back.invoke(
                    data.copy(
                        url = output.absolutePath,
                        name = data.name,
                        duration = MediaStoreHelper.readDurationMillis(output.absolutePath).toInt()
                    )
                )
            } else if (!ResultStatus.isCancel(result?.returnCode)) {
                viewModel.garsaTec("cut_audio_garsaTec", null)
            }
    }
}
