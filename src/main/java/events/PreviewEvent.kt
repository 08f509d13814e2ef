package events

/**
 * Stages of the slideshow frame preparation, posted on EventBus while PrepareVideoService renders
 * the transition frames: progress, done for the preview (reset: play from the start) and done for
 * the export (started).
 */
sealed class PreviewEvent

object PreviewProgress : PreviewEvent()

object PreviewReset : PreviewEvent()

object PreviewStarted : PreviewEvent()

object PreviewIdle : PreviewEvent()
