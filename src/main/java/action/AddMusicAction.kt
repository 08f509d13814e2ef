package action

import android.content.Intent
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity

/** Opens the music picker for a track to add to the edit screen (extra_select_for 3). */
class AddMusicAction(val activity: EditVideoActivity, val forMixer: Boolean) : () -> Any? {
    override fun invoke(): Any? {
        activity.selectMusicLauncher.launch(Intent(activity, SelectMusicActivity::class.java).apply {
            putExtra("extra_select_for", 3)
            putExtra("extra_is_add_music", forMixer)
        })
        return Unit
    }
}
