/*
 * A single click listener serves several preview buttons, and the type given at construction picks
 * the action. Type 0 copies the info text to the clipboard, 1 stops the player, and 2 checks
 * connectivity and then starts or flags a download. Any other value selects the view model's
 * current item. For an online song, selection rebuilds the download path used by bindPreview and
 * selects only if a local file is found there. A local Audio item is passed to
 * ToastUtils.checkPlayable with a playback action.
 */
package app.lanvibex

import kotlinx.coroutines.launch
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.F_2
import app.audio.mixer.AudioPlaybackAction
import app.billing.ToastUtils
import app.media2.AudioRepository
import app.media3.AppDirs
import app.media3.MediaUtils
import app.media3.TrackType
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.OnlineSong
import java.io.File

class PreviewClickListener(val fragment: SelectMusicFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val context = fragment.requireContext()
                val textToPaste = fragment.binding.tvInfo.text.toString()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "Copied Text" is only the clip's label; the copied content is the info text as
                // currently displayed.
                val clip = ClipData.newPlainText("Copied Text", textToPaste)
                clipboard.setPrimaryClip(clip)
            }

            1 -> {
                fragment.player.stop()
            }

            2 -> {

                val context = App.instance
                // Check if internet is available
                val networkInfo = (F_2.f().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                // When MediaUtils.app is set it must be an App, or the cast throws.
                // initAnalyticsAndAds then runs on every download click, before connectivity is
                // checked.
                val listener = MediaUtils.app
                if (listener != null) {
                    networkInfo?.isConnectedOrConnecting
                    (listener as App).initAnalyticsAndAds()
                }
                // With no active network, or one that is not connecting, a toast is shown and the
                // click returns without touching the view model.
                if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {

                    ToastUtils.showToast(2131952241, fragment)
                    return
                }

                val playable = fragment.viewModel.folders.value
                if (playable != null && playable is OnlineSong) {
                    // Only status 0 is acted on, so songs with any other status are ignored on
                    // this button.
                    if (playable.status == 0) {
                        if (playable.type == TrackType.TYPE_MUSIC.value) {

                            // For music this only raises the loading flag and does not download
                            // here; every other type is downloaded directly.
                            fragment.viewModel.loadingState.value =
                                true
                        } else {
                            fragment.viewModel.downloadOnlineSong(playable)
                        }


                    }
                }
            }

            else -> {
                // The lookup runs in the fragment's lifecycle scope, so it is cancelled if the
                // fragment's lifecycle ends first.
                fragment.lifecycleScope.launch {
                    val playable = fragment.viewModel.folders.value


                    if (playable is OnlineSong) {
                        val onlineSong = playable
                        val downloadDir=if(onlineSong.type==TrackType.TYPE_MUSIC.value){
                             AppDirs.getDownloadedMusicDir()}
                        else{
                            AppDirs.getDownloadedEffectDir()
                        }
                        val destination = File(downloadDir, com.mbridge.msdk.foundation.d.a.b_2.j(onlineSong.title,MediaUtils.getMp3Extension(onlineSong.playableUrl)))
                        // A fresh AudioRepository is built on each click, whereas bindPreview
                        // queries the fragment's localAudioProvider.
                        val audio = AudioRepository(fragment.requireContext()).loadFolderAudios(destination.absolutePath)
                        // When no file exists at the derived path, the click does nothing and
                        // gives no message.
                        audio?.let { fragment.onAudioSelected(it) }
                    } else if (playable is Audio) {
                        val audio = playable
                        // The action is built with code 4 and the fragment, and checkPlayable
                        // receives it together with the same item.
                        ToastUtils.checkPlayable(playable, AudioPlaybackAction(4, fragment, audio))
                    }
                }

            }
        }
    }
}
