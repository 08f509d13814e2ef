package app.task

/** One FFmpeg command ready to run: ActionDispatcher's kind 3 runs it on the calling thread. */
class FFmpegTask(val task: app.ffmpeg.FFmpegTask, val arguments: Array<String>) {
    fun execute() = task.execute(arguments)
}
