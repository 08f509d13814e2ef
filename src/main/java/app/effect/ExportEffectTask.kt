package app.effect

import app.effect.listeners.SaveRecordingTask
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the track with the chosen effect (run on the IO dispatcher); SaveRecordingTask hands the
 * processed item back to the editor and closes the screen.
 */
class ExportEffectTask(private val activity: AudioEffectActivity, continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.isProcessing = true
        try {
            // The player may hold a ramped or older state while paused: the chosen settings go in first.
            val p = activity.effectParams
            activity.ChangeState(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], activity.effectSettings.mode)
            SaveRecordingTask(activity).execute()
        } finally {
            activity.isProcessing = false
        }
    }
}
