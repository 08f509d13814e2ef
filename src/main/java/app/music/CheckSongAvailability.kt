/*
 * Decides whether a chosen track can be used and records the outcome on the view model. Any track
 * that is not an online song passes at once. An online song passes if its file already exists in
 * the folder for its type; otherwise it passes only when the active network is connected or
 * connecting. A failed online check sets noNetwork; a passed check posts the track to folders.
 */
package app.music

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.work.F_2
import app.media3.AppDirs
import app.media3.MediaUtils
import app.media3.TrackType
import com.mbridge.msdk.foundation.d.a.b_2
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.audios.audio_select.viewmodel.SelectMusicViewModel
import com.norderel.addmusictovideo.model.OnlineSong
import com.norderel.addmusictovideo.model.Playable
import java.io.File

fun checkSongAvailability(audio: Playable, viewModel: SelectMusicViewModel) {

    var itemViewModel = audio
    var isNetworkConnection: Boolean = false
    if (itemViewModel is OnlineSong) {
        val song: OnlineSong = itemViewModel as OnlineSong
        // Music-type songs are looked for in the downloaded-music folder, and every other type in
        // the music root folder.
        val folder: File =
            if (song.type == TrackType.TYPE_MUSIC.value) AppDirs.getDownloadedMusicDir() else AppDirs.getMusicRootDir()
        if (File(
                folder,
                b_2.j(
                    song.title,
                    MediaUtils.getMp3Extension(
                        audio.playableUrl
                    )
                )
            ).exists()
        ) {
            // A local copy means the song can be used offline, so the network is not checked.
            isNetworkConnection = true
        } else {
            // A song that is not downloaded yet needs a network connection
            val cm: ConnectivityManager =
                F_2.f().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
            val networkListener = MediaUtils.app
            // The listener is notified only when MediaUtils.app is set, and the cast requires it
            // to be an App.
            if (networkListener != null) {
                activeNetwork?.isConnectedOrConnecting
                (networkListener as App).onNetworkChecked()
            }
            // A null active network counts as unavailable.
            isNetworkConnection = activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
        if (!isNetworkConnection) viewModel.noNetwork.setValue(true)
    } else {
        isNetworkConnection = true
    }

    if (isNetworkConnection) viewModel.folders.setValue(audio)
    // The count goes from 0 to 1 even when the availability check failed.
    if (viewModel.selectedCount.getValue() == 0) {
        viewModel.selectedCount.setValue(1)
    }
}
