/*
 * Saves an edited recording to a file on the IO dispatcher, points a copy of the audio at that
 * file's path, and stores the copy on the info object. It then either hands the info to the view
 * model for the arrange flow or passes it to the interstitial ad helper. As a suspend function,
 * invoke must run inside a coroutine, and it ends by calling onDestroyCleanup on the activity.
 */
package app.ralletia.cut

import app.billing.GarsaTecCallback
import app.billing.ToastUtils
import app.ui.binding.GarsaTecBinding
import com.norderel.addmusictovideo.audios.audio_cut.GarsaTecActivity
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.GarsaTecInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GarsaTecSaveLambda(
    private val activity: GarsaTecActivity,
    private val audio: Audio,
    private val info: GarsaTecInfo
) {

    suspend operator fun invoke() {
        with((activity.binding as GarsaTecBinding).layout) {
            com.bumptech.glide.d_2.J(progressOverlay)
            val fileName = activity.effectName
            // Only the file write runs off the main thread; the coroutine then resumes on the
            // caller's context, so the view and view-model calls below run there.
            val file = withContext(Dispatchers.IO) { RecordingSaver(activity, fileName)() }
            val garsaTec = audio.copy(url = file.absolutePath)
            info.audio = garsaTec
            // fromArrangeAudio picks the path: in the arrange flow the info goes into the view
            // model and its audio is observed; otherwise it goes to MultiTaskHandler with code 2.
            if (activity.fromArrangeAudio) {
                activity.getViewModel().garsaTecInfoArrange = info
                activity.getViewModel().garsaTecInfoArrange.let { garsaTecInfo ->
                    ToastUtils.observe(garsaTecInfo.audio, GarsaTecObserver(activity, 0))
                }
            } else {
                activity.interstitialAdHelper.show(app.billing.MultiTaskHandler(2, activity, info))
            }
            com.bumptech.glide.d_2.v(progressOverlay)
            activity.onDestroyCleanup()
        }
    }
}
