/*
 * Routes one callback argument into SelectMusicFragment's view model, adapters and layouts, and
 * kind, fixed at construction, chooses the branch. Each branch casts arg to its own type, so a
 * wrong pairing throws when invoke runs. The branches open a GroupFragment for a tag, play and
 * select songs, and show the load error according to connectivity. They also copy download status
 * back into the list, filter tags and replace the song list. The adapters are used without null
 * checks.
 */
package app.music.callbacks

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.work.F_2
import app.billing.ToastUtils
import app.media3.MediaUtils
import com.bumptech.glide.d_2
import com.norderel.addmusictovideo.App
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity
import com.norderel.addmusictovideo.model.DownloadInfo
import com.norderel.addmusictovideo.model.OnlineSong
import com.norderel.addmusictovideo.model.Playable
import com.norderel.addmusictovideo.model.Tag

class MusicListCallback(
    private val fragment: SelectMusicFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val tag = arg as Tag?
                val activity = fragment.requireActivity() as SelectMusicActivity
                // A new GroupFragment is created on each call, with the tag, possibly null, stored
                // under "arg_tag" in its arguments.
                F_2.e(activity, GroupFragment().apply { arguments = bundleOf("arg_tag" to tag) }, activity.binding.fragmentContainer.id)
            }
            1 -> {
                val song = arg as OnlineSong
                fragment.selectMusicViewModel.play(song)
            }
            2 -> {
                val song = arg as Playable
                if (song is OnlineSong) {
                    fragment.songAdapter.selectSong(song)
                }
            }
            3 -> {
                Log.d("fsdf123", "initObserver: faild")
                d_2.v(fragment.binding.secondLayoutCompat)
                d_2.J(fragment.binding.layoutError)


                val cm =
                    F_2.f().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.getActiveNetworkInfo()
                // initAnalyticsAndAds runs whenever MediaUtils.app is set, whatever the connection
                // state. The cast throws if that object is not an App.
                val app = MediaUtils.app
                if (app != null) {
                    activeNetwork?.isConnectedOrConnecting
                    (app as App).initAnalyticsAndAds()
                }
                // A null active network counts as disconnected. The toast is shown only in that
                // case, and layoutNoInternet and layoutLoadingError get swapped d_2 calls between
                // the two cases.
                val isConnected = activeNetwork?.isConnectedOrConnecting == true
                if (isConnected.not()) {
                    ToastUtils.showToast(R.string.failed_to_load_the_list, fragment)
                    d_2.J(fragment.binding.layoutNoInternet)
                    d_2.v(fragment.binding.layoutLoadingError)
                } else {
                    d_2.v(fragment.binding.layoutNoInternet)
                    d_2.J(fragment.binding.layoutLoadingError)
                }
            }
            4 -> {
                val value = arg as Boolean
                fragment.songAdapter.isPlaying = value
                fragment.songAdapter.notifyDataSetChanged()
            }
            5 -> {
                val state = arg as Int?
                if (state == 0) {
                    fragment.songAdapter.selectedPosition = RecyclerView.NO_POSITION
                    fragment.songAdapter.isPlaying = false
                    fragment.songAdapter.notifyDataSetChanged()
                }
            }
            6 -> {
                val selectedSong = fragment.selectMusicViewModel.playing.value
                if (selectedSong != null && selectedSong is OnlineSong) {
                    val songs = fragment.songAdapter.getItems()
                    try {
                        // found is matched by id, but index comes from indexOf on the playing
                        // instance, which uses equals. The click is then replayed with found and
                        // that index.
                        val found = songs.find { selectedSong.id == it.id }
                        if (found != null) {
                            val index = songs.indexOf(selectedSong)
                            fragment.songAdapter.onSongClick.invoke(found, index)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            7 -> {
                val onlineSong = arg as DownloadInfo
                fragment.songAdapter.updatePlaying(onlineSong)
                // After the row is refreshed, status 2 on the song that is currently playing makes
                // play run again with that song.
                if(onlineSong.onlineSong.status == 2) {
                    val selectedSong = fragment.selectMusicViewModel.playing.value
                    if (selectedSong is OnlineSong && onlineSong.onlineSong.id == selectedSong.id) {
                        fragment.selectMusicViewModel.play(selectedSong)
                    }
                }
            }
            8 -> {
                val playing = arg as OnlineSong?
                if (playing != null) {
                    // The status is copied onto the list's own instance with the same id, then the
                    // whole list redraws. The playing song is replayed whenever the ids match,
                    // whatever the status.
                    val onlineSong = fragment.songAdapter.getItems().find { it.id == playing.id }
                    if (onlineSong != null) {
                        onlineSong.status = playing.status
                        fragment.songAdapter.notifyDataSetChanged()
                    }
                }
                val selectedSong = fragment.selectMusicViewModel.playing.value
                if (selectedSong is OnlineSong) {
                    if (playing != null && playing.id == selectedSong.id) {
                        fragment.selectMusicViewModel.play(selectedSong)
                    }
                }
            }

            9 -> {
                val tags = arg as List<Tag>
                fragment.groupMusicAdapter.tags.clear()
                // The old tags are dropped first. Only tags whose is_sound equals the adapter's
                // current musicType value are kept.
                fragment.groupMusicAdapter.tags.addAll(tags.filter { it.is_sound == fragment.groupMusicAdapter.musicType.value })
                fragment.groupMusicAdapter.notifyDataSetChanged()

            }
            else -> {
                // Any kind outside 0 to 9 expects a song list. A non-empty list replaces the
                // adapter data and reselects the playing online song. An empty list leaves the old
                // data in place, and rcvListMusic and layoutNoVideo get the opposite d_2 calls
                // from the non-empty case.
                val songs = arg as List<Any>
                d_2.v(fragment.binding.layoutError)
                d_2.v(fragment.binding.secondLayoutCompat)
                if(songs.isNotEmpty()){
                    fragment.songAdapter.replaceData(songs)
                    val selectedSong = fragment.selectMusicViewModel.playing.value
                    if (selectedSong != null && selectedSong is OnlineSong) {
                        fragment.songAdapter.selectSong(selectedSong)
                    }
                    d_2.J(fragment.binding.rcvListMusic)
                    d_2.v(fragment.binding.layoutNoVideo)
                }else{
                    d_2.v(fragment.binding.rcvListMusic)
                    d_2.J(fragment.binding.layoutNoVideo)
                }

            }
        }
    }
}
