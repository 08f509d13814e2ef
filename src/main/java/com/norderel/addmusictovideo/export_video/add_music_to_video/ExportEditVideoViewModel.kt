/*
 * Runs the FFmpeg steps of exporting an edited video with music: trimming an audio (garsaTec),
 * looping an audio by concatenation up to a target length (mergeAudios), burning text overlays
 * into the video, and muxing the video with the final audio (exportVideo). Each step sets
 * currentTask, gives its ConversionState a duration and command, logs the step, raises the
 * progress base, and then reads the task's result. On success, the mixer item's audio or the video
 * URL is replaced with the new file. A failure that is not a cancel goes to logEvent, which clears
 * isExporting and posts null to videoFile. The six task states feed progressState through
 * ExportProgressObserver indexes 0 to 5.
 */
package com.norderel.addmusictovideo.export_video.add_music_to_video

import app.analytics.AnalyticsLogger
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.L_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.work.F_2
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.norderel.addmusictovideo.model.Video
import com.norderel.addmusictovideo.model.VideoEditInfo
import app.conversion.ConversionState
import app.export.ExportProgressObserver
import app.export.ExportVideoFromFile
import app.export.SaveVideoToGalleryCoroutine
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import j.p_2 as Logger
import app.audio.mixer.AudioMixerItem
import app.audio.select.ObserverWrapper
import app.media2.ExportRepository
import com.arthenica.ffmpegkit.ReturnCode
import app.sticker.VideoTextExport
import app.ffmpeg.FFmpegTask
import app.media3.AppDirs
import app.media3.FileExtension
import app.media3.MediaStoreHelper
import app.media3.MediaType
import app.media3.MediaUtils
import app.media3.StorageDir

class ExportEditVideoViewModel(
    savedStateHandle: SavedStateHandle,
    private val cutTask:ConversionState,
    private val mergeTask:ConversionState,
    @JvmField val overlayTask:ConversionState,
    private val floatTask:ConversionState,
    private val mixTask:ConversionState,
    private val saveTask:ConversionState,
    @JvmField val exportRepository: ExportRepository
) : AndroidViewModel(F_2.E()) {
    /**
     * The task whose output logStep and the step logs attach; each step sets it before running.
     */
    private var currentTask : FFmpegTask? = null
    @JvmField val progressState = L_2(0)
    /**
     * Progress already reached by finished steps; each step adds progressScale to it, and
     * updateProgress adds the running step's share on top.
     */
    @JvmField var progress = 0
    @JvmField var stepCount = 2
    @JvmField var progressScale = 100
    /**
     * While true, onCleared calls F_2.j(); logEvent resets it to false.
     */
    @JvmField var isExporting: Boolean = false

    /**
     * Kotlin runs initializers in textual order, so this block can use progressState and the
     * constructor tasks but not editInfo or the fields declared below it.
     */
    init {
        progressState.addSource<Int>(cutTask.state, ObserverWrapper(20, ExportProgressObserver(this@ExportEditVideoViewModel, 0)))
        progressState.addSource<Int>(mergeTask.state, ObserverWrapper(20, ExportProgressObserver(this@ExportEditVideoViewModel, 1)))
        progressState.addSource<Int>(overlayTask.state, ObserverWrapper(20, ExportProgressObserver(this@ExportEditVideoViewModel, 2)))
        progressState.addSource<Int>(floatTask.state, ObserverWrapper(20, ExportProgressObserver(this@ExportEditVideoViewModel, 3)))
        progressState.addSource<Int>(mixTask.state, ObserverWrapper(20, ExportProgressObserver(this@ExportEditVideoViewModel, 4)))
        progressState.addSource<Int>(saveTask.state, ObserverWrapper(20, ExportProgressObserver(this@ExportEditVideoViewModel, 5)))
    }

    /**
     * The edit info must be in the saved state; a missing key makes the non-null cast throw.
     */
    @JvmField val editInfo = savedStateHandle.get<Any>("video_edit_info") as VideoEditInfo
    private val mInfo = editInfo
    /**
     * Null or empty skips the overlay pass in exportVideo.
     */
    private val floatInfos = savedStateHandle.get<Any>("video_text_info") as ArrayList<VideoTextExport>?
    @JvmField val videoFile = L_2(1)
    @JvmField val audioFile = L_2(1)
    private val mFile = videoFile
    private val mAudio = audioFile
    fun getmAudio() = mAudio
    fun getmFile() = mFile
    /**
     * Prefers the posted Video's URL and falls back to the audioFile value as a File; it returns
     * null when neither is set.
     */
    fun getVideoFile(): File? {
        val video = mFile.getValue() as Video?
        return if (video != null) File(video.url) else mAudio.getValue() as File?
    }

    fun saveVideoToGallery(file: File) {
        SaveVideoToGalleryCoroutine(this, file, null).invoke(viewModelScope, null)
    }

    fun mergeAudios(mixerItem: AudioMixerItem, loop: Int): Boolean {
        val audio = mixerItem.audio
        val path = audio.url
        val inputFile = File(path)
        // Output names come from the current time plus the input's extension, inside
        // filesDir/audio_dir, which is created when missing.
        val outputFileName = "${System.currentTimeMillis()}.${inputFile.extension}"
        val context = F_2.f()
        val dir = File(context.filesDir, "audio_dir").apply { if (!exists()) mkdirs() }
        val outputFile = File(dir, outputFileName)
        if (outputFile.exists()) {
            outputFile.delete()
        }
        currentTask = mergeTask
        val inputAudioFiles = java.util.ArrayList<File>()
        val audio_fake = mixerItem.audio
        // Target length in ms. With a 30000 ms item and loop 1 it is 60000. With a 25000 ms
        // source, the loop below adds three inputs (25000, 50000, 75000) before reaching the
        // target, and -t then trims the result to 60 seconds.
        var duration = mixerItem.duration * (loop + 1)
        var tempDuration = 0
        // A source with no length can never fill the target: the export ends as failed.
        if (audio_fake.duration <= 0) {
            logEvent("edit_video_mergeAudiosWithMixDuration", mergeTask)
            return false
        }
        while (tempDuration < duration) {
            inputAudioFiles.add(File(audio_fake.url))
            tempDuration += audio_fake.duration
        }
        val arguments = ArrayList<String>().apply {
            val filterComplex = StringBuilder()
            inputAudioFiles.forEachIndexed { index, file ->
                filterComplex.append("[$index:a:0]")
                add("-i")
                // Paths are quoted because the arguments are joined into a single command string.
                add("\"${file.absolutePath}\"")
            }
            filterComplex.append("concat=n=${inputAudioFiles.size}:v=0:a=1[outa]")
            add("-filter_complex")
            add("\"$filterComplex\"")
            add("-map")
            add("[outa]")
            // duration / 1000 is integer division on ms, so 60000 gives -t 60.
            add("-t " + duration / 1000)
            add("\"${outputFile.absolutePath}\"")
        }
        Logger.d(arguments.joinToString(" "))
        mergeTask.setDuration(duration.toFloat())
        mergeTask.setCommand(arguments.joinToString(" "))
        // Clears FFmpegKit's global statistics callback before the run.
        FFmpegKitConfig.enableStatisticsCallback(null)
        logStep("edit_video_mergeAudiosWithMixDuration")
        // Advances the progress base by one step; updateMaxProgress keeps it from moving
        // backwards.
        updateMaxProgress(progress + progressScale)
        val result = mergeTask.result
        if (ReturnCode.isSuccess(result?.returnCode)) {
            val duration2 = MediaStoreHelper.readDurationMillis(outputFile.absolutePath)
            // Only an output with a positive readable length replaces the mixer item's audio; a
            // zero length returns false without logging.
            if (duration2 > 0) {
                mixerItem.audio = audio.copy(url = outputFile.absolutePath, duration = duration2.toInt())
                return true
            }
        }else if(!ReturnCode.isCancel(result?.returnCode)){
            logEvent("edit_video_mergeAudiosWithMixDuration", mergeTask)
        }
        return false
    }

    fun garsaTec(
        mixerItem: AudioMixerItem,
        index_start: Boolean
    ): Boolean {
        Logger.d("=============")
        val audio = mixerItem.audio
        val path = audio.url
        val inputFile = File(path)
        val outputFileName = "${System.currentTimeMillis()}.${inputFile.extension}"
        val context = getApplication<Application>()
        val dir = File(context.filesDir, "audio_dir").apply { if (!exists()) mkdirs() }
        val outputFile = File(dir, outputFileName)
        if (outputFile.exists()) {
            outputFile.delete()
        }
        currentTask = cutTask
        var totalDuration = mixerItem.duration
        var start = 0
        // Only a starting item cuts from its stored start offset. The end is pushed out by that
        // offset when the offset passes the item length or the audio loops. For example, a 10000
        // ms item with a 15000 ms start calls cut(15, 25); with a 5000 ms start and no loop it
        // calls cut(5, 10).
        if (index_start) {
            start = audio.durationAudioStart
            if (start > totalDuration || audio.countLoop >= 1) {
                totalDuration += start
            }
        }
        cutTask.cut(
                start / 1000f, totalDuration / 1000f,
                inputFile, outputFile, null
            )
        logStep("edit_video_garsaTecWithMixDuration")
        updateMaxProgress(progress + progressScale)
        val result = cutTask.result
        if (ReturnCode.isSuccess(result?.returnCode)) {
            val duration2 = MediaStoreHelper.readDurationMillis(outputFile.absolutePath)
            if (duration2 > 0) {
                mixerItem.audio = audio.copy(url = outputFile.absolutePath, duration = duration2.toInt())
                return true
            }
        }else if(!ReturnCode.isCancel(result?.returnCode)){
            logEvent("edit_video_garsaTecWithMixDuration", cutTask)
        }
        return false
    }

    /**
     * Sends the current task's output, or an empty string when no task is set.
     */
    fun logStep(event: String) = AnalyticsLogger.log(event, currentTask?.output.orEmpty(), false)

    /**
     * Never lowers progress: with progress 100, a value of 200 raises it, while 50 is ignored.
     */
    fun updateMaxProgress(value: Int) {
        if (value > progress) {
            progress = value
        }
    }
    fun exportVideo(audio: File) {
        if (floatInfos != null && floatInfos.size > 0) {
            val context = F_2.f()
            val videoPath = mInfo.video.url
            val mediaType = MediaType.MOVIE
            // The file name is a US-locale timestamp plus an extension. A path without a dot, or
            // an extension (dot included) shorter than 3 characters, gets the movie default
            // instead; "clip.mp4" keeps ".mp4".
            val name = if (!videoPath.contains(".")) {
                SimpleDateFormat("MMM dd, hh.mm.ss a", Locale.US).format(Date()) + MediaUtils.defaultExtension(mediaType)
            } else {
                val extension = videoPath.substring(videoPath.lastIndexOf("."))
                if (extension.length < 3) SimpleDateFormat("MMM dd, hh.mm.ss a", Locale.US).format(Date()) + MediaUtils.defaultExtension(mediaType)
                else SimpleDateFormat("MMM dd, hh.mm.ss a", Locale.US).format(Date()) + extension
            }
            val output = MediaUtils.createSaveFile(
                context, name, MediaUtils.getFileExtension(mInfo.video.url, mediaType), StorageDir.INTERNAL_FILE
            )
            currentTask = saveTask
            var options = ""
            var overlays = ""
            // Overlay i reads input i+1 and chains onto the previous result. With two items this
            // gives [0][1]overlay…[v1];[v1][2]overlay…[v2], and the last label is mapped below.
            // item.width / 1000 and item.height / 1000 (integer division) become the seconds in
            // which enable shows the overlay.
            floatInfos.forEachIndexed { index, item ->
                val overlayIndex = "v${index + 1}"
                options += " -i ${"\"" + item.url + "\""}"
                val inIndex = if (index == 0) index else "v$index"
                val left:Int = item.width / 1000
                val top:Int = item.height / 1000
                overlays += "[$inIndex][${index + 1}]overlay=y=H-h:enable='between(t,$left,$top)'[$overlayIndex];"
            }
            // Drops the trailing semicolon; the size check above guarantees the string is not
            // empty.
            overlays = overlays.substring(0, overlays.length - 1)

            // The trailing ? in 0:a:0? makes FFmpeg skip the audio map when the video has no audio
            // stream.
            val arguments =
                "-i \"${mInfo.video.url}\" $options -filter_complex \"$overlays\" -map \"[v${floatInfos.size}]\" -map 0:a:0?  \"${output.absolutePath}\""
            saveTask.setDuration((mInfo.video.duration / 1000).toFloat())
            saveTask.setCommand(arguments)
            FFmpegKitConfig.enableStatisticsCallback(null)
            logStep("edit_video_mergeFloatingItemWithVideo")
            updateMaxProgress(progress + progressScale)
            val result = saveTask.result
            // On success the mux below reads the overlaid file through the updated URL; on failure
            // it still runs with the original URL.
            if (ReturnCode.isSuccess(result?.returnCode)) {
                mInfo.video.apply {
                    url = output.absolutePath
                }
            }else if(!ReturnCode.isCancel(result?.returnCode)){
                logEvent("edit_video_mergeFloatingItemWithVideo",saveTask)
            }
        }

        // start
        val finalDir =
            if (AppDirs.isScopedStorage())
                StorageDir.INTERNAL_FILE else StorageDir.ADD_AUDIO_TO_VIDEO_DIR
        val outputFile =
            MediaUtils.createSaveFile(F_2.f(), mInfo.video.name, FileExtension.MP4.value, finalDir)
        currentTask = mixTask
        val path = mInfo.video.url
        val inputAudio =
            audio.absolutePath
        val outputPath = outputFile.absolutePath
        // Video from input 0 is copied without re-encoding, audio comes from input 1, and the
        // output is cut to the video length.
        val arguments =
            "-i \"$path\" -i \"$inputAudio\" -map 0:v -map 1:a -t ${
                String.format(Locale.US, "%.3f", mInfo.video.duration / 1000f)
            } -c:v copy \"$outputPath\""

        mixTask.setDuration(mInfo.video.duration.toFloat() / 1000)
        mixTask.setCommand(arguments)
        FFmpegKitConfig.enableStatisticsCallback(null)
        Logger.d("=============")
        logStep("edit_video_mixFile")
        updateMaxProgress(progress + progressScale)
        val result = mixTask.result
        if (ReturnCode.isSuccess(result?.returnCode)) {
            // Only a successful mux hands the output file to ExportVideoFromFile for the final
            // save.
            viewModelScope.launch {
                ExportVideoFromFile(this@ExportEditVideoViewModel, outputFile).run()
            }
        } else if(!ReturnCode.isCancel(result?.returnCode)){
            logEvent("edit_video_mixFile",mixTask)
        }
    }


    override fun onCleared() {
        if (isExporting) {
            F_2.j()
            isExporting = false
        }
    }

    /**
     * The third log argument is true when no video is given. postValue lets the export threads
     * report the result, which is null on failures, to videoFile observers.
     */
    fun logEvent(event: String = "", ffmpegTask: FFmpegTask? = null, data: Video? = null) {
        AnalyticsLogger.log(event, ffmpegTask?.output.orEmpty(), data == null)
        isExporting = false
        mFile.postValue(data)
    }

    companion object {
        @JvmStatic
        fun updateProgress(ffmpeg: ExportEditVideoViewModel, value: Int) {
            val percent = value / 100f
            ffmpeg.progressState.setValue((ffmpeg.progress + percent * ffmpeg.progressScale).roundToInt())
        }
    }
}
