/*
 * Exports an image-to-video project in two FFmpeg passes. The first pass, run on the view model's
 * audioSource, concatenates the frames listed in txt_images_to_video.txt into a silent MP4 in
 * filesDir. Only if it succeeds does the second pass, run on videoSource, overlay each text image
 * for its time window, add the audio looped to length and write to a save file. A successful
 * second pass goes to videoResult, failures other than cancel end through finishExport, and a
 * cancel of either pass stops with no further call.
 */
package app.fragments

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.conversion.ConversionState
import app.ffmpeg.FFmpegTask
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.feature.image_to_video.export.QuaveRioExportViewModel
import kotlinx.coroutines.launch
import app.media3.FileExtension
import app.media3.MediaState
import app.media3.MediaUtils
import app.media3.StorageDir
import app.media3.AppDirs.isScopedStorage
import com.norderel.addmusictovideo.model.Video
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import java.io.File

suspend fun compressQuaveRio(vm: QuaveRioExportViewModel, quaveRioInfo: QuaveRioInfo) {

    MediaState.prepare()

    // Named by the current time in milliseconds, so each run writes a new intermediate file.
    val outputFile =
        File(
            App.instance.filesDir, System.currentTimeMillis()
                .toString() + ".mp4")

    // First pass: turn the images into a plain video.
    vm.audioSource.compressQuaveRio(quaveRioInfo, outputFile)
    AnalyticsLogger.logEvent("image_to_video_compressQuaveRio", "", false)
    // frameOffset only grows: it rises by progressScale when that is positive, e.g. 40 and 25 give
    // 65, while a zero or negative scale leaves it unchanged.
    val k1: Int = vm.frameOffset
    val i1: Int = vm.progressScale + k1
    if (i1 > k1) vm.frameOffset = i1

    val audioResult = vm.audioSource.session

    // A null session counts as neither success nor cancel in ReturnCode, so it ends in
    // finishExport.
    if (ReturnCode.isSuccess(audioResult?.returnCode)) {
        Log.d("dadsa", "compressVideo: compressVideo")

        // Scoped storage writes to INTERNAL_FILE, older storage to ADD_AUDIO_TO_IMAGE_DIR, with a
        // name from createFileNameFor for MP4.
        val saveFile = MediaUtils.createSaveFile(
            App.instance,
            MediaUtils.createFileNameFor(FileExtension.MP4),
            FileExtension.MP4.value,
            if (isScopedStorage()) StorageDir.INTERNAL_FILE else StorageDir.ADD_AUDIO_TO_IMAGE_DIR
        )

        // Second pass: overlay the text images and add the looped audio track.
        val video = vm.videoSource
        // Input 0 is the first-pass video, the text images become inputs 1 to n, and the looped
        // audio becomes input n+1, which the -map built below relies on.
        val sb = StringBuilder("-i \"")
        sb.append(outputFile.absolutePath)

        sb.append("\"")
        var overlay = ""
        var map = ""
        // With no text exports, overlay and map stay empty and FFmpeg chooses the output streams
        // by its defaults.
        if (quaveRioInfo.videoTextExports.size > 0) {
            overlay += "-filter_complex \""
            quaveRioInfo.videoTextExports.forEachIndexed { index, textExport ->
                sb.append(" -i \"${textExport.url}\"")
                // The export's width and height fields give the window start and end, divided by
                // 1000 because between(t,…) works in seconds.
                val videoTextExportStart = textExport.width / 1000
                val videoTextExportEnd = textExport.height / 1000
                // Each step lays input index+1 over the previous label. Two exports give
                // [0][1]overlay=…[v0];[v0][2]overlay=…[v1]. The first branch adds the semicolon
                // only when more steps follow, and the last branch leaves it off.
                overlay += if (index == 0) {
                    val semicolonOrEmpty =
                        if (quaveRioInfo.videoTextExports.size > 1)
                            ";" else ""
                    "[$index][${index + 1}]overlay=0:0:enable='between(t,$videoTextExportStart,$videoTextExportEnd)'[v$index]$semicolonOrEmpty"
                } else if (quaveRioInfo.videoTextExports.size - 1 == index) {
                    "[v${index - 1}][${index + 1}]overlay=0:0:enable='between(t,$videoTextExportStart,$videoTextExportEnd)'[v$index]"
                } else {
                    "[v${index - 1}][${index + 1}]overlay=0:0:enable='between(t,$videoTextExportStart,$videoTextExportEnd)'[v$index];"
                }
            }
            overlay += "\""

            // Maps the audio as input n+1, stream 0, and the video as the last chain label; two
            // exports give -map 3:0 -map [v1].
            map = "-map ${quaveRioInfo.videoTextExports.size + 1}:0 -map [v${quaveRioInfo.videoTextExports.size - 1}]"
        }

        // Seconds used both for -t, which cuts the endlessly looped audio (-stream_loop -1) to the
        // project length, and for the task duration.
        val total = quaveRioInfo.totalTime / 1000

        val sb2 = StringBuilder()
        sb2.append(sb.toString())
        sb2.append(" ")
        sb2.append(overlay)
        sb2.append(" -stream_loop -1 -i \"")
            .append(quaveRioInfo.audioUrl).append(
                "\" $map -r 10 "
            )
            .append("-t ").append(total)
            .append(" -c:v mpeg4 -q:v 5 -pix_fmt yuv420p -ac 2 \"")
            .append(saveFile.absolutePath)
            .append("\"")

        video.setDuration(total.toFloat())
        video.execute(sb2.toString())
        // Removes the global statistics callback registered with FFmpegKitConfig.
        FFmpegKitConfig.enableStatisticsCallback(null)

        AnalyticsLogger.logEvent(
            "image_to_video_quaveRio",
            video.command ?: "",
            false
        )

        saveFile.absolutePath

        // Success saves the file in viewModelScope without waiting for it; a cancelled run ends
        // here with no result posted.
        if (ReturnCode.isSuccess(video.session?.returnCode)) {
            vm.viewModelScope.launch {
                videoResult(vm, saveFile)
            }
        } else if (!ReturnCode.isCancel(video.session?.returnCode)) {
            vm.finishExport("image_to_video_quaveRio", video)
        }

    } else if (!ReturnCode.isCancel(audioResult?.returnCode)) {
        Log.d("dadsa", "compressVideo: setFinalResult")
        vm.finishExport("image_to_video_compressQuaveRio", vm.audioSource)
    }
}

/**
 * Without its own JVM name this extension would compile to the same static signature as the
 * top-level compressQuaveRio and clash with it.
 */
@JvmName("compressQuaveRioOf")
suspend fun QuaveRioExportViewModel.compressQuaveRio(quaveRioInfo: QuaveRioInfo) = compressQuaveRio(this, quaveRioInfo)

// First pass: the prepared frames of ConcatListWriter's list, one per 100 ms, into a silent video.
fun ConversionState.compressQuaveRio(quaveRioInfo: QuaveRioInfo, outputFile: File) {
    // Read as an FFmpeg concat list; -safe 0 lets it hold absolute paths.
    val list = File(File(App.instance.filesDir, "audio_dir"), "txt_images_to_video.txt")
    // At -r 10, n entries last n / 10 seconds, e.g. 45 entries give 4.5.
    setDuration(MediaState.audioList.size / 10f)
    execute(arrayOf("-y", "-r", "10", "-f", "concat", "-safe", "0", "-i", list.absolutePath,
        "-c:v", "mpeg4", "-q:v", "5", "-pix_fmt", "yuv420p", outputFile.absolutePath))
}

// The second pass is written as one command line.
private fun FFmpegTask.execute(command: String) = setCommand(command)

private val FFmpegTask.command: String?
    get() = session?.command

// Ends the export: logs the step and posts the video, or null when it failed.
fun QuaveRioExportViewModel.finishExport(event: String = "", task: FFmpegTask? = null, video: Video? = null) =
    QuaveRioExportViewModel.setFinalResult(this, event, task, video, 0)

// compressQuaveRio as the block that StartPrepareExport launches.
class CompressQuaveRioCoroutine(
    private val vm: QuaveRioExportViewModel,
    private val quaveRioInfo: QuaveRioInfo,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    // Starts the block on the given continuation and returns either its result or the suspension
    // marker, so the caller resumes through the continuation.
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { compressQuaveRio(vm, quaveRioInfo) }.startCoroutineUninterceptedOrReturn(continuation)
}

// StartPrepareExport never suspends, so its body runs here directly.
fun QuaveRioExportViewModel.startPrepareExport() {
    StartPrepareExport(this, null).invokeSuspend(Unit)
}
