package mixer

import app.audio.mixer.AudioMixerItem
import app.audiomixer.AddAudioToEditorTask
import app.audiomixer.InitState
import com.norderel.addmusictovideo.model.Video
import com.norderel.addmusictovideo.videos.video_edit.engine.add_music_to_video.AddMusicToVideoView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Puts the edit screen's tracks (restored or the first one) on the timeline of video, reselects the
 * saved item and marks the timeline initialized; then the audio or item left pending while it loaded
 * is applied (AddAudioToEditorTask). completion is the unused continuation slot of the Java tasks.
 */
class MixerLoadTask(
    val view: AddMusicToVideoView,
    val items: ArrayList<AudioMixerItem>,
    val selectedItem: AudioMixerItem?,
    val video: Video,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        items.forEach { it.initPlayer() }
        withContext(Dispatchers.Main) {
            val container = view.mixerContainer
            container.audioMixerItems.addAll(items)
            for (item in items) {
                if (item.id > container.idCounter) container.idCounter = item.id
            }
            container.selected = items.firstOrNull { it == selectedItem }
            container.refresh()
            items.forEach { view.computeWaveform(it) }
            view.setState(InitState.DONE_INITIALIZATION)
            view.invalidate()
        }
        scope.launch(Dispatchers.Main, block = AddAudioToEditorTask(view, null) as suspend CoroutineScope.() -> Unit)
    }
}
