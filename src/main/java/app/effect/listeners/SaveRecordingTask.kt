/*
 * Saves the effect-processed recording as a WAV named by timestamp under the app's private
 * audio_dir. It then returns the mixer item with the new path, the measured duration and the
 * effect theme, and finishes the activity.
 */
package app.effect.listeners

import android.content.Intent
import app.media3.MediaStoreHelper
import com.norderel.addmusictovideo.videos.video_edit.ui.effect.AudioEffectActivity
import java.io.File

class SaveRecordingTask(private val activity: AudioEffectActivity) {
    fun execute() {
            val fileName = System.currentTimeMillis().toString() + ".wav"
            val dir = File(activity.getFilesDir(), "audio_dir")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            var file = File(dir, fileName)
            if (file.exists()) {
                file.delete()
            }
            try {
                activity.SaveRecord(activity.getEffectName(), file.absolutePath)
            } catch (e: Exception) {
                activity.runOnUiThread(Runnable { activity.showDialogSaveFail() })
                // After a failed save, the dialog is posted to the UI thread and the path falls
                // back to the effect name, so a result is still returned.
                file = File(activity.getEffectName())
            }
            val duration = MediaStoreHelper.readDurationMillis(file.absolutePath)
            val audio = activity.audioMixerItem.audio
                .copy(url = file.absolutePath, duration = duration.toInt())
            val item = activity.audioMixerItem.copy(audio = audio, effectID = activity.effectSettings.themeId)
            val intent = Intent()
            intent.putExtra("audioMixerItem", item)
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1, intent)
            activity.finish()
    }
}
