package app.task

/** The FFmpeg run under the name ActionDispatcher's kind 3 uses. */
typealias FFmpegTask = app.ffmpeg.FFmpegTask
