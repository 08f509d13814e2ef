/*
 * Routes one callback argument into GroupFragment's view model and adapters, and kind, fixed at
 * construction, chooses the branch. Each branch casts arg to the type it expects, so pairing a
 * kind with the wrong argument throws when invoke runs. Adapter updates go through safe calls, so
 * that part is skipped when songAdapter or groupAdapter is null.
 */
package app.music.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.media3.FileExtension
import com.bumptech.glide.d_2
import com.norderel.addmusictovideo.model.Audio
import com.norderel.addmusictovideo.model.DownloadInfo
import com.norderel.addmusictovideo.model.OnlineSong
import com.norderel.addmusictovideo.model.Playable

class MusicFragmentCallback(
    private val fragment: GroupFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val song = arg as OnlineSong
                fragment.getSelectMusicViewModel().play(song)
            }
            1 -> {
                val song = arg as Audio
                fragment.getSelectMusicViewModel().play(song)
            }
            2 -> {
                val state = arg as Int?
                if (state == 0) {
                    // Only state 0 resets. A null or any other state leaves both adapters
                    // unchanged. Both adapters drop their selection and playing style before the
                    // full refresh.
                    fragment.songAdapter?.selectedPosition = RecyclerView.NO_POSITION
                    fragment.songAdapter?.isPlaying = false
                    fragment.songAdapter?.notifyDataSetChanged()
                    fragment.groupAdapter?.selectedIndex = RecyclerView.NO_POSITION
                    fragment.groupAdapter?.altStyle = false
                    fragment.groupAdapter?.notifyDataSetChanged()
                }
            }
            3 -> {
                val value = arg as Boolean
                fragment.songAdapter?.isPlaying = value
                fragment.songAdapter?.notifyDataSetChanged()
                fragment.groupAdapter?.altStyle = value
                fragment.groupAdapter?.notifyDataSetChanged()
            }
            4 -> {
                val playing = arg as Playable
                if (playing is OnlineSong) {
                    fragment.songAdapter?.selectSong(playing)
                } else if (playing is Audio) {
                    fragment.groupAdapter?.let { it ->
                        try {
                            // indexOf returns -1 when the audio is not in the list, and -1 equals
                            // NO_POSITION, so no row is selected.
                            it.selectedIndex = it.items.indexOf(playing)
                            it.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            5 -> {
                val onlineSong = arg as DownloadInfo
                fragment.songAdapter?.updatePlaying(onlineSong)
            }
            6 -> {
                val audios = arg as ArrayList<Audio>
                val songs = fragment.getSelectMusicViewModel().onlineSongs.value
                if (songs != null) {
                    // Each audio whose name is a song title followed by FileExtension.MP3.value is
                    // replaced in place by a copy that carries that song's info. i stays the
                    // original audio, so if two titles match, the later song's copy wins. If
                    // onlineSongs has no value yet, the audios pass through unchanged.
                    for ((index, i) in audios.withIndex()) {
                        for (j in songs) {
                            if (i.name == "${j.title}${FileExtension.MP3.value}") {
                                audios[index] = i.copyOnlineInfo(j)
                            }
                        }
                    }
                }
                fragment.groupAdapter?.replaceItems(audios)
                // onDataLoaded runs only after the adapter holds the new items.
                fragment.getGroupViewModel().onDataLoaded()
            }
            7 -> {
                val songs = arg as List<OnlineSong>
                fragment.songAdapter?.replaceData(songs)
                fragment.getGroupViewModel().onDataLoaded()
            }
            else -> {
                // Any kind outside 0 to 7 treats arg as a Boolean loading flag, and each value
                // leads to a different d_2 call on layoutLoading.
                val loading = arg as Boolean
                if (loading)
                    d_2.J(fragment.binding.layoutLoading)
                else
                    d_2.v(fragment.binding.layoutLoading)
            }
        }
    }
}
